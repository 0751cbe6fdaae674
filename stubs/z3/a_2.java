// Stand-in for Google Mobile Ads' InterstitialAd (obfuscated name z3.a_2): a load answers with a blank
// interstitial (com.google.android.gms.internal.ads.wo).
package z3;

import android.app.Activity;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.wo;

public abstract class a_2 {
    public static void a(Activity activity, String unitId, p3.f_2 request, AdLoadCallback callback) {
        // The activity, unit id and request are ignored, and nothing is fetched.
        MobileAds.answer(callback, new wo());
    }

    public abstract void b(Activity activity);
}
