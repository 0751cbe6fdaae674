// Stand-in for the measurement SDK's user property (obfuscated name b5.j5_2): v is the name, f() the
// value. Names that start with "_" are internal.
package b5;

public final class j5_2 {
    public final String v;
    public final String origin;
    private final Object value;

    public j5_2(String v, String origin, Object value) {
        this.v = v;
        this.origin = origin;
        this.value = value;
    }

    public Object f() {
        return value;
    }
}
