// Stand-in for Google Mobile Ads' MobileAds: no ad service is reached. Every load answers on the main
// thread with a blank ad, or with loadError when a test has set one.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    /** Set by a test to make every following load fail with this error; null lets loads succeed. */
    public static LoadAdError loadError;

    private MobileAds() {
    }

    /**
     * Empty here: no SDK starts and the listener is never called, whereas MobileAds.initialize
     * starts the SDK.
     */
    public static void initialize(Context context, u3.c_2 listener) {
    }

    /** Answers a full-screen ad load: callback.onAdLoaded(ad), or callback.onAdFailedToLoad(loadError) when one is set. */
    public static void answer(AdLoadCallback callback, Object ad) {
        LoadAdError error = loadError;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                callback.onAdFailedToLoad(error);
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }
}
