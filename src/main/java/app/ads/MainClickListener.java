/*
 * Dispatches button clicks on the actionId given at construction. Ids 0 and 5 call onRatingStart,
 * 1 and 6 run the back-press callback and then onRatingEnd, and 2 and 3 turn loading on and call
 * showRewardedAd. Id 4 opens the subscription page, 7 ends rating and refreshes the numbers, 8
 * opens a results page, and any other id finishes the activity.
 */
package app.ads;

import android.view.View;

import helper.AdsHelper;
import kotlin.jvm.internal.Intrinsics;

import com.solnerix.contents.foodstorage.R;

public final class MainClickListener implements View.OnClickListener {
    public final BillingActivity owner;
    public final int actionId;

    public MainClickListener(BillingActivity owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 0: {
                BillingActivity owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.onRatingStart();
                return;
            }
            case 1: {
                BillingActivity owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // An unset backCallback makes this throw UninitializedPropertyAccessException, so
                // the throw null below is never reached.
                androidx.activity.l_2 backPressedCallback = owner.backCallback;
                if (backPressedCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("backPressedCallback");
                    throw null;
                }
                backPressedCallback.a();
                owner.onRatingEnd();
                return;
            }
            case 2: {
                BillingActivity owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Loading is switched on before showRewardedAd is called, and this branch never
                // switches it off.
                AdsHelper.setLoadingVisible(owner.getActivity(), true);
                owner.showRewardedAd();
                return;
            }
            case 3: {
                BillingActivity owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                AdsHelper.setLoadingVisible(owner.getActivity(), true);
                owner.showRewardedAd();
                return;
            }
            case 4: {
                BillingActivity owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Built from purchasedProduct and purchasedPackageName as they stand. A null in
                // either becomes the text "null".
                String url = "https://play.google.com/store/account/subscriptions?sku="
                        + owner.purchasedProduct
                        + "&package="
                        + owner.purchasedPackageName;
                owner.openUrl(url);
                return;
            }
            case 5: {
                BillingActivity owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.onRatingStart();
                return;
            }
            case 6: {
                BillingActivity owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Same as id 1: an unset backCallback throws before onRatingEnd runs.
                androidx.activity.l_2 backPressedCallback = owner.backCallback;
                if (backPressedCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("backPressedCallback");
                    throw null;
                }
                backPressedCallback.a();
                owner.onRatingEnd();
                return;
            }
            case 7: {
                BillingActivity owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.onRatingEnd();
                owner.refreshLottoNumbers();
                return;
            }
            case 8: {
                BillingActivity owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The page title comes from the viewprize string resource, so it follows the
                // device language; the address is fixed.
                String title = owner.getActivity().getString(R.string.viewprize);
                Intrinsics.checkNotNullExpressionValue(title, "acti.getString(R.string.viewprize)");
                String webpage = "https://m.dhlottery.co.kr/gameResult.do?method=byWin";
                owner.openWebPage(webpage, title);
                return;
            }
            default: {
                BillingActivity owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Any id outside 0 to 8 closes the owner's activity.
                owner.getActivity().finish();
            }
        }
    }
}
