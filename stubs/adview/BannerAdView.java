// Stand-in for Google Mobile Ads' AdView (banner view): an empty frame. A load answers the listener on
// the main thread with d() (a blank ad), or with b(MobileAds.loadError) when a test has set one.
package adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class BannerAdView extends FrameLayout {
    public BannerAdSize adSize;
    public String adUnitId;
    private AdListener listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdSize(BannerAdSize size) {
        adSize = size;
    }

    public void setAdUnitId(String unitId) {
        adUnitId = unitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * No ad is fetched here: the listener only gets an answer posted to the main thread, while
     * Mobile Ads requests an ad over the network.
     */
    public void loadRequest(p3.f_2 request) {
        LoadAdError error = MobileAds.loadError;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (error != null) {
                listener.onAdFailedToLoad(error);
            } else {
                listener.onAdLoaded();
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    /** A destroyed banner answers no pending load. */
    public void destroy() {
        listener = null;
    }
}
