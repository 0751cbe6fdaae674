// Stand-in for Google Mobile Ads' wrapper of a FullScreenContentCallback (obfuscated name w3.s_2).
package w3;

public final class s_2 {
    public final com.google.android.gms.ads.FullScreenContentCallback u;

    public s_2(com.google.android.gms.ads.FullScreenContentCallback callback) {
        u = callback;
    }
}
