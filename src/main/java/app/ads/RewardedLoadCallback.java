package app.ads;

import com.google.android.gms.internal.ads.zu;

public final class RewardedLoadCallback extends f4.a_2 {

    public final BillingActivity owner;

    public RewardedLoadCallback(BillingActivity billingActivity) {
        super();
        owner = billingActivity;
    }

    @Override
    public final void c(p3.l_2 error) {
        owner.rewardedAd = null;
        c6.e_2.m(owner.getHostActivity(), false);
    }

    @Override
    public final void d(Object obj) {
        zu zuVar = (zu) obj;
        i8.f_2.g(zuVar, "rewardedAd");
        c6.e_2.m(owner.getHostActivity(), false);
        owner.rewardedAd = zuVar;
        zu zuVar2 = zuVar;
        AdStateCallback adStateCallback = new AdStateCallback(owner, 1);
        zuVar2.c.u = adStateCallback;
        // When c6.e_2.k() is true, thanks are shown instead of the ad. Otherwise the host activity
        // must implement p3.o_2 or the cast throws.
        if (c6.e_2.k()) {
            owner.showPurchaseThanks();
        } else {
            zu zuVar3 = owner.rewardedAd;
            if (zuVar3 != null) {
                zuVar3.b(owner.getHostActivity(), (p3.o_2) owner.getHostActivity());
            }
        }
    }
}
