// Stand-in for Google Mobile Ads' wrapper of a FullScreenContentCallback (obfuscated name w3.s_2).
package w3;

public final class s_2 {
    public final r4.a_2 u;

    public s_2(r4.a_2 callback) {
        u = callback;
    }
}
