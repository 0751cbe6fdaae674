/*
 * Adapts an ad container once its ad loads or fails: the CircularProgressIndicator is set to GONE
 * in every case. The LinearLayout in holder is switched to WRAP_CONTENT in both dimensions, except
 * when a kind 0 load fails. The holder is read at callback time, so it may be filled after this
 * listener is built.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressLayoutCallback extends AdListener {

    public final int kind;
    /**
     * holder.element must be a LinearLayout by the time a resizing branch runs, or the cast throws
     * ClassCastException.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef holder;
    public final CircularProgressIndicator indicator;

    /**
     * kind matters only on failure; both load branches are identical.
     */
    public ProgressLayoutCallback(kotlin.jvm.internal.Ref.ObjectRef holder, CircularProgressIndicator indicator, int kind) {
        super();
        this.kind = kind;
        this.holder = holder;
        this.indicator = indicator;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (kind) {
            // Kind 0 keeps the container's size on failure and only removes the indicator.
            case 0: {
                indicator.setVisibility(View.GONE);
                break;
            }
            default: {
                ViewGroup.LayoutParams layoutParams = ((LinearLayout) holder.element).getLayoutParams();
                if (layoutParams != null) {
                    // The params are changed in place, and a view without params is left as is.
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                ViewGroup.LayoutParams layoutParams2 = ((LinearLayout) holder.element).getLayoutParams();
                if (layoutParams2 != null) {
                    layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                // GONE means the indicator takes no space in the layout.
                indicator.setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        // On load both kinds shrink the container to its content, replacing any fixed or
        // MATCH_PARENT size.
        switch (kind) {
            case 0: {
                // WRAP_CONTENT is -2; the field is set on the existing params object, with no
                // setLayoutParams call.
                ViewGroup.LayoutParams layoutParams = ((LinearLayout) holder.element).getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                ViewGroup.LayoutParams layoutParams2 = ((LinearLayout) holder.element).getLayoutParams();
                if (layoutParams2 != null) {
                    layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                indicator.setVisibility(View.GONE);
                break;
            }
            default: {
                ViewGroup.LayoutParams layoutParams = ((LinearLayout) holder.element).getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                ViewGroup.LayoutParams layoutParams2 = ((LinearLayout) holder.element).getLayoutParams();
                if (layoutParams2 != null) {
                    layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                indicator.setVisibility(View.GONE);
                break;
            }
        }
    }
}
