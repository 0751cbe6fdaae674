/*
 * Reacts to the end of a full-screen ad by clearing the owner's matching ad reference, so the
 * activity drops the ad once it closes or fails to show. The kind given at construction picks the
 * field: 0 for interstitialAd, any other value for rewardedAd.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Date;

public final class AdStateCallback extends FullScreenContentCallback {

    /**
     * Fixed at construction; InterstitialLoadCallback passes 0 and RewardedLoadCallback passes 1.
     */
    public final int kind;
    public final BillingActivity owner;

    public AdStateCallback(BillingActivity owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0: {
                owner.interstitialAd = null;
                // Only a normal close records the time, in milliseconds since the epoch; a failed
                // show leaves it unchanged.
                owner.lastInterstitialTime = new Date().getTime();
                break;
            }
            default: {
                owner.rewardedAd = null;
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        switch (kind) {
            case 0: {
                owner.interstitialAd = null;
                break;
            }
            default: {
                owner.rewardedAd = null;
                break;
            }
        }
    }

    /**
     * Nothing happens on show; references are cleared only on dismissal or failure.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
