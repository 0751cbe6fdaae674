/*
 * Handles a rewarded ad load for a BillingActivity, and both paths hide the loading indicator. On
 * failure the owner's rewardedAd is cleared. On success the ad is stored and given an
 * AdStateCallback of kind 1 through rewardedAd.c.u, then either passed to b or replaced by
 * showPurchaseThanks.
 */
package app.ads;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.internal.ads.zu;

public final class RewardedLoadCallback extends AdLoadCallback {

    public final BillingActivity owner;

    public RewardedLoadCallback(BillingActivity billingActivity) {
        super();
        owner = billingActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        owner.rewardedAd = null;
        helper.AdsHelper.setLoadingVisible(owner.getActivity(), false);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        zu rewardedAd = (zu) obj;
        // A null ad throws NullPointerException here, before any owner state changes.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rewardedAd, "rewardedAd");
        helper.AdsHelper.setLoadingVisible(owner.getActivity(), false);
        owner.rewardedAd = rewardedAd;
        AdStateCallback adStateCallback = new AdStateCallback(owner, 1);
        rewardedAd.c.u = adStateCallback;
        // When ads are paid off (AdsHelper.isAdFree()), thanks are shown instead of the ad. Otherwise the host activity
        // must implement OnUserEarnedRewardListener or the cast throws.
        if (helper.AdsHelper.isAdFree()) {
            owner.showPurchaseThanks();
        } else {
            // The ad is read back from owner, not the local, and skipped if null.
            zu shownAd = owner.rewardedAd;
            if (shownAd != null) {
                shownAd.b(owner.getActivity(), (OnUserEarnedRewardListener) owner.getActivity());
            }
        }
    }
}
