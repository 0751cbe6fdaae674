// Stand-in for the measurement SDK's service (obfuscated name b5.n3_2): holds the measurement store
// (J) and its parts. e, f and g check that a part was created.
package b5;

public final class n3_2 {
    public final u2_2 C = new u2_2();
    public final m3_2 D = new m3_2();
    public final l5_2 F = new l5_2();
    public final n4_2 I = new n4_2();
    public final g4_2 J = new g4_2(this);
    private final s1_2 adExposure = new s1_2();

    public s1_2 i() {
        f(adExposure);
        return adExposure;
    }

    public static void e(Object part) {
        check(part);
    }

    public static void f(Object part) {
        check(part);
    }

    public static void g(Object part) {
        check(part);
    }

    private static void check(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
