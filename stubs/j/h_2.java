// Stand-in for Google Mobile Ads' AdRequest.Builder (obfuscated name j.h_2); 13 is the only kind used
// and the stand-in builder holds nothing.
package j;

public final class h_2 {
    public h_2(int kind) {
    }
}
