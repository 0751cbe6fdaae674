/*
 * Receives ad load results for the manager. Mode 0 fills primaryAd and mode 1 fills secondaryAd,
 * and both record adLoadTime. A loaded ad is shown at once when adShown is already set and
 * isAdAvailable returns true.
 */
package unnamed;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.xf;

import java.util.Date;

public final class AdLoadListener extends AdLoadCallback {
    public final int mode;
    public final CrispyAppManager manager;

    public AdLoadListener(CrispyAppManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Only mode 0 clears adRequested on failure; other modes ignore failures and do not retry.
        switch (this.mode) {
            case 0:
                manager.adRequested = false;
                break;
            default:
                break;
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
     * adShown is reset before showAd is called; mode 1 leaves adRequested unchanged.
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
