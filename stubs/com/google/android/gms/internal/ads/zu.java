// Stand-in for Google Mobile Ads' rewarded ad (obfuscated name zu): a load answers with a blank ad;
// showing it calls the callback's onAdShowedFullScreenContent() and grants the reward at once;
// c.dismiss() closes it.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class zu {
    public final FullScreenSlot c = new FullScreenSlot();

    public static void a(Activity activity, String unitId, p3.f_2 request, AdLoadCallback callback) {
        MobileAds.answer(callback, new zu());
    }

    public void b(Activity activity, OnUserEarnedRewardListener rewardListener) {
        c.shown();
        rewardListener.onUserEarnedReward();
    }
}
