// Stand-in for Google Mobile Ads' app-open ad (obfuscated name xf): a load answers with a blank ad;
// showing it calls the callback b.u's onAdShowedFullScreenContent() at once; b.dismiss() closes it.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.MobileAds;

public final class xf {
    public final FullScreenSlot a = new FullScreenSlot();
    public final FullScreenSlot b = new FullScreenSlot();

    public static void a(Context context, String unitId, p3.f_2 request, int orientation, AdLoadCallback callback) {
        MobileAds.answer(callback, new xf());
    }

    public void b(Activity activity) {
        b.shown();
    }
}
