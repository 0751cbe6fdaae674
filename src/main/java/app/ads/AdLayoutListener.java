/*
 * Loads the landscape banner once, on the first global layout pass after this listener is
 * registered. Later passes find owner.landscapeBannerLoaded already true and do nothing. The
 * banner gets its size, then its unit id and a listener, and is then asked to load, in that order.
 */
package app.ads;

import android.view.ViewTreeObserver;

import adview.BannerAdSize;
import adview.BannerAdView;
import kotlin.jvm.internal.Intrinsics;

import com.solnerix.contents.foodstorage.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.jvm.internal.Ref;

public final class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * A Kotlin ObjectRef box, handed as-is to the ProgressLayoutCallback rather than its current
     * element.
     */
    public final Ref.ObjectRef adLayout;
    public final CircularProgressIndicator indicator;
    public final BillingActivity owner;

    public AdLayoutListener(BillingActivity owner, Ref.ObjectRef adLayout, CircularProgressIndicator indicator) {
        this.owner = owner;
        this.adLayout = adLayout;
        this.indicator = indicator;
    }

    @Override
    public final void onGlobalLayout() {
        BillingActivity owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Ref.ObjectRef adEndingLayout = this.adLayout;
        Intrinsics.checkNotNullParameter(adEndingLayout, "$adEndingLayout");
        if (!owner.landscapeBannerLoaded) {
            // The flag is set before any work and whatever adBannerLandscapeView holds, so a null
            // view is not retried on later layout passes.
            owner.landscapeBannerLoaded = true;
            BannerAdView banner = owner.adBannerLandscapeView;
            if (banner != null) {
                BannerAdSize size = new BannerAdSize(300, 350);
                banner.setAdSize(size);
            }
            BannerAdView landscapeView = owner.adBannerLandscapeView;
            if (landscapeView != null) {
                landscapeView.setAdUnitId(owner.getActivity().getString(R.string.bannerUnitID2));
            }
            p3.f_2 adRequestBuilder = new p3.f_2(new j.h_2(13));
            BannerAdView adView = owner.adBannerLandscapeView;
            if (adView != null) {
                // The listener is attached before loadRequest so that it is in place for that
                // load's callbacks.
                adView.setAdListener(new ProgressLayoutCallback(adEndingLayout, indicator, 0));
            }
            BannerAdView landscapeBanner = owner.adBannerLandscapeView;
            if (landscapeBanner != null) {
                landscapeBanner.loadRequest(adRequestBuilder);
            }
        }
    }
}
