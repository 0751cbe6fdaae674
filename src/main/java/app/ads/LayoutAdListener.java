package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Ad listener of the main banner: a loaded banner makes its layout wrap it, a failed one hides the
 * layout.
 */
public final class LayoutAdListener extends p3.c_2 {

    public final LinearLayout adLayout;

    public LayoutAdListener(BillingActivity owner, LinearLayout adLayout) {
        super();
        this.adLayout = adLayout;
    }

    @Override
    public final void b(p3.l_2 error) {
        adLayout.setVisibility(View.GONE);
    }

    @Override
    public final void d() {
        ViewGroup.LayoutParams layoutParams = adLayout.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            adLayout.setLayoutParams(layoutParams);
        }
    }
}
