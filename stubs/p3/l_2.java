// Stand-in for Google Mobile Ads' LoadAdError (obfuscated name p3.l_2).
package p3;

public class l_2 extends com.google.android.gms.ads.AdError {
    public l_2(int code, String message) {
        super(code, message);
    }
}
