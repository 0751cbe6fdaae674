package app.ads;

import java.util.Date;

public final class AdStateCallback extends r4.a_2 {

    public final int kind;
    public final BillingActivity owner;

    public AdStateCallback(BillingActivity owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void x() {
        switch (kind) {
            case 0: {
                owner.interstitialAd = null;
                // Only a normal close records the time, in milliseconds since the epoch; a failed
                // show in y leaves it unchanged.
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
    public final void y(p3.a_2 error) {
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

    @Override
    public final void z() {
    }
}
