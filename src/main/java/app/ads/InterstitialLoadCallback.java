/*
 * Handles an interstitial load for a BillingActivity. On success it stores the ad in
 * owner.interstitialAd and registers an AdStateCallback of kind 0, so the field is cleared and the
 * close time recorded later. It then calls b with the activity and schedules the loading indicator
 * to hide. On failure it clears the field and hides the indicator at once.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.wo;

import y3.a0_2;

public final class InterstitialLoadCallback extends AdLoadCallback {

    public final BillingActivity owner;

    public InterstitialLoadCallback(BillingActivity billingActivity) {
        super();
        owner = billingActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        owner.interstitialAd = null;
        helper.AdsHelper.setLoadingVisible(owner.getActivity(), false);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        z3.a_2 interstitialAd = (z3.a_2) obj;
        owner.interstitialAd = interstitialAd;
        AdStateCallback adStateCallback = new AdStateCallback(owner, 0);
        wo adImpl = (wo) interstitialAd;
        try {
            if (adImpl.c != null) {
                adImpl.c.x0(new w3.s_2(adStateCallback));
            }
        } catch (RemoteException e7) {
            a0_2.l("#007 Could not call remote method.", e7);
        }
        z3.a_2 interstitialAd2 = owner.interstitialAd;
        if (interstitialAd2 != null) {
            interstitialAd2.b(owner.getActivity());
        }
        // Runs AdsHelper.setLoadingVisible with false on the main thread 500 ms after the show call.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(owner, 0), 500L);
    }
}
