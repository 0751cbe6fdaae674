// Stand-in for compiler-made string concatenation helpers (obfuscated name h2.m_2).
package h2;

public final class m_2 {
    private m_2() {
    }

    public static String o(String a, String b, String c) {
        return a + b + c;
    }

    public static String e(String text, int number) {
        return text + number;
    }
}
