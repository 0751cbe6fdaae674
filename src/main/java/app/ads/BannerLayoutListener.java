/*
 * Loads the inline banner once, on the first global layout pass, and owner.bannerLoaded blocks
 * every later pass. The steps mirror the landscape banner: size, unit id from bannerUnitID1, a
 * LayoutAdListener bound to the ad layout, then the load.
 */
package app.ads;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import adview.BannerAdSize;
import adview.BannerAdView;
import kotlin.jvm.internal.Intrinsics;

import com.solnerix.contents.foodstorage.R;

public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Kept as Object, but only ever assigned the LinearLayout from the constructor, so the cast in
     * onGlobalLayout holds.
     */
    public final Object layout;
    public final BillingActivity owner;

    public BannerLayoutListener(BillingActivity owner, LinearLayout adLayout) {
        this.owner = owner;
        this.layout = adLayout;
    }

    @Override
    public final void onGlobalLayout() {
        LinearLayout adLayout = (LinearLayout) this.layout;
        BillingActivity owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(adLayout, "$adLayout");
        if (!owner.bannerLoaded) {
            owner.bannerLoaded = true;
            BannerAdView banner = owner.adBannerView;
            if (banner != null) {
                // Width -1 and height 0, with a height cap of 100 and the inline adaptive flag,
                // unlike the fixed 300 by 350 landscape size.
                BannerAdSize size = new BannerAdSize(-1, 0);
                size.maxHeight = 100;
                size.inlineAdaptive = true;
                banner.setAdSize(size);
            }
            BannerAdView adView = owner.adBannerView;
            if (adView != null) {
                adView.setAdUnitId(owner.getActivity().getString(R.string.bannerUnitID1));
            }
            p3.f_2 adRequestBuilder = new p3.f_2(new j.h_2(13));
            BannerAdView bannerView = owner.adBannerView;
            if (bannerView != null) {
                bannerView.setAdListener(new LayoutAdListener(owner, adLayout));
            }

            BannerAdView adbanner = owner.adBannerView;
            if (adbanner != null) {
                adbanner.loadRequest(adRequestBuilder);
            }
        }
    }
}
