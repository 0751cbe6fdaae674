/*
 * Handles results of ad loads tied to an activity. A loaded ad is stored as AdLoadListener stores
 * it. A failed load issues one new request for manager.adUnitId, whose callback is an
 * AdLoadListener in the same mode kept in preloadedAd or preloadedAdAlt. That listener does not
 * retry, so a second failure only clears adRequested in mode 0.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.xf;

import j.h_2;

import java.util.Date;

import p3.f_2;

public final class AdLoadTask extends AdLoadCallback {
    public final int mode;
    public final CrispyAppManager manager;
    public final Activity activity;

    public AdLoadTask(CrispyAppManager manager, Activity activity, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.mode) {
            case 0:
                // adRequested is not cleared here; it stays set until the new listener reports
                // success or failure.
                manager.preloadedAd = new AdLoadListener(manager,0);
                h_2 config = new h_2(13);
                f_2 request = new f_2(config);
                // The request is built from h_2 with 13 wrapped in f_2 and sent with the
                // application context; the fourth argument is 1 here and 2 for other modes.
                xf.a(activity.getApplicationContext(), manager.adUnitId, request, 1,manager.preloadedAd);
                break;
            default:
                manager.preloadedAdAlt = new AdLoadListener(manager,1);
                h_2 config2 = new h_2(13);
                f_2 request2 = new f_2(config2);
                xf.a(activity.getApplicationContext(), manager.adUnitId, request2, 2,manager.preloadedAdAlt);
        }
    }

    @Override
    public final void onAdLoaded(Object o) {
        switch (this.mode) {
            case 0:
                storeAd((xf) o);
                break;
            default:
                storeAd((xf) o);
        }
    }

    /**
     * Mode 0 also clears adRequested; other modes store into secondaryAd without touching it.
     */
    public final void storeAd(xf ad) {
        switch (this.mode) {
            case 0:
                manager.primaryAd = ad;
                manager.adLoadTime = new Date().getTime();
                manager.adRequested = false;
                if (manager.adShown && manager.isAdAvailable()) {
                    manager.adShown = false;
                    manager.showAd();
                }
                break;
            default:
                manager.secondaryAd = ad;
                manager.adLoadTime = new Date().getTime();
                if (manager.adShown && manager.isAdAvailable()) {
                    manager.adShown = false;
                    manager.showAd();
                }
        }
    }
}
