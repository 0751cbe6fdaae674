// Stand-in for the Kotlin standard library's string functions (obfuscated name t8.d_2).
package t8;

public final class d_2 {
    private d_2() {
    }

    public static boolean R(String text, String prefix) {
        return text.startsWith(prefix);
    }
}
