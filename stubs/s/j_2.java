// Stand-in for an enum-ordinal helper of AndroidX ConstraintLayout (obfuscated name s.j_2): c maps a
// 1-based kind to its 0-based ordinal.
package s;

public final class j_2 {
    private j_2() {
    }

    public static int c(int kind) {
        return kind - 1;
    }
}
