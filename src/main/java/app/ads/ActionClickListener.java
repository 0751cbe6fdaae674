/*
 * Handles clicks for rating and store actions, picking the work by the actionId fixed at
 * construction. Each action first calls owner.onRatingStart. Action 2 then resets the rating view,
 * and any id above 2 opens a store page chosen from owner state and the app's package name.
 */
package app.ads;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * Typed as RatingBase, but the only constructor takes a BillingActivity, so it always holds
     * one.
     */
    public final RatingBase owner;

    public ActionClickListener(BillingActivity owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 0: {
                RatingBase owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.onRatingStart();
                return;
            }
            case 1: {
                RatingBase owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.onRatingStart();
                return;
            }
            case 2: {
                RatingBase owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.onRatingStart();
                owner.resetRatingView();
                return;
            }
            // Any actionId other than 0 to 2 lands here. A rated owner gets the fixed store
            // listing; otherwise the developer page depends on the package name.
            default: {
                RatingBase owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.onRatingStart();
                String url;
                if (owner.isRated()) {
                    url = "https://m.onestore.co.kr/mobilepoc/web/apps/appsDetail/more/sellerOtherProduct.omp?" +
                            "sellerKey=SELLER_KEY_PLACEHOLDER&prodId=PRODUCT_ID_PLACEHOLDER&categoryId=DP08";
                } else {
                    url = owner.getActivity().getApplicationContext().getPackageName();
                    Intrinsics.checkNotNullExpressionValue(url, "packgeName");
                    // Example: a package name with either of the two listed prefixes gets the
                    // first developer page, and any other name gets the second.
                    if (url.startsWith("com.acmeapps.contents.")
                            || url.startsWith("com.acmeapps.travel.")) {
                        url = "https://play.google.com/store/apps/developer?id=Acmeapps Studio";
                    } else {
                        url = "https://play.google.com/store/apps/developer?id=Acmeapps";
                    }
                }
                owner.openUrl(url);
            }
        }
    }
}
