/*
 * Handles a click on a list row by its index. Action ids 0 to 3 start a purchase with that index.
 * Action 4 and any other id open a web page whose address and title come from siteListKor and
 * nameListKor for id 4, or from siteListEng and nameListEng for every other id, at that same
 * index.
 */
package app.ads;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ListItemClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * The row position, used both as the purchase index and as the list index.
     */
    public final int index;
    public final BillingActivity owner;

    /**
     * Argument order is owner, index, actionId, which differs from the field order; swapping the
     * two ints compiles but changes the action.
     */
    public ListItemClickListener(BillingActivity owner, int index, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        // Ids above 4 and negative ids all take the default branch.
        switch (actionId) {
            case 0: {
                BillingActivity owner = this.owner;
                int index = this.index;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Ids 0 to 3 behave the same; only index changes what launchPurchaseFlow receives.
                owner.launchPurchaseFlow(index);
                return;
            }
            case 1: {
                BillingActivity owner = this.owner;
                int index = this.index;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.launchPurchaseFlow(index);
                return;
            }
            case 2: {
                BillingActivity owner = this.owner;
                int index = this.index;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.launchPurchaseFlow(index);
                return;
            }
            case 3: {
                BillingActivity owner = this.owner;
                int index = this.index;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.launchPurchaseFlow(index);
                return;
            }
            // Action 4 pairs the siteListKor and nameListKor entries at the same index. Both lists
            // need more than index entries, with non-null Strings at that index.
            case 4: {
                BillingActivity owner = this.owner;
                int index = this.index;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                String webpage = (String) owner.siteListKor.get(index);
                Intrinsics.checkNotNullExpressionValue(webpage, "siteListKor[i]");
                String title = (String) owner.nameListKor.get(index);
                Intrinsics.checkNotNullExpressionValue(title, "nameListKor[i]");
                owner.openWebPage(webpage, title);
                return;
            }
            // Every other actionId reads siteListEng and nameListEng at index under the same rules.
            default: {
                BillingActivity owner = this.owner;
                int index = this.index;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                String webpage = (String) owner.siteListEng.get(index);
                Intrinsics.checkNotNullExpressionValue(webpage, "siteListEng[i]");
                String title = (String) owner.nameListEng.get(index);
                Intrinsics.checkNotNullExpressionValue(title, "nameListEng[i]");
                owner.openWebPage(webpage, title);
            }
        }
    }
}
