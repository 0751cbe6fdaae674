// Stand-in for the measurement SDK's screen (obfuscated name b5.k4_2): a is the screen class, b its name.
package b5;

public final class k4_2 {
    public final String a;
    public final String b;

    public k4_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
