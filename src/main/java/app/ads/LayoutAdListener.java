/*
 * Reshapes only the layout it was given when a banner load ends: a failure takes adLayout out of
 * the layout, and a success sizes it to its content.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Ad listener of the main banner: a loaded banner makes its layout wrap it, a failed one hides the
 * layout.
 */
public final class LayoutAdListener extends AdListener {

    public final LinearLayout adLayout;

    public LayoutAdListener(BillingActivity owner, LinearLayout adLayout) {
        super();
        this.adLayout = adLayout;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // GONE rather than INVISIBLE, so the empty banner area takes no space.
        adLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onAdLoaded() {
        ViewGroup.LayoutParams layoutParams = adLayout.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Setting the params back requests a new layout; editing them in place alone would
            // not.
            adLayout.setLayoutParams(layoutParams);
        }
    }
}
