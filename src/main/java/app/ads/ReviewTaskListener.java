/*
 * Completes a review-info request. On success it launches the review flow and falls back to the
 * link if that flow fails; on failure it opens the link at once.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import reviewdata.ReviewData;
import w5.l_2;
import tasks.CompletionCallback;
import f5.t_2;

public final class ReviewTaskListener implements CompletionCallback {
    public final RatingBase owner;
    public final String reviewLink;

    public ReviewTaskListener(RatingBase owner, String reviewLink) {
        this.owner = owner;
        this.reviewLink = reviewLink;
    }

    @Override
    public final void onDone(t_2 task) {
        RatingBase owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        String reviewLink = this.reviewLink;
        Intrinsics.checkNotNullParameter(reviewLink, "$reviewLink");
        Intrinsics.checkNotNullParameter(task, "task");
        // Any exception in this block, including the one for an unset reviewManager or one from
        // launchFlow, is caught and dropped, so nothing opens in that case.
        try {
            if (task.succeeded()) {
                ReviewData reviewInfo = (ReviewData) task.result();
                l_2 reviewManager = owner.reviewManager;
                if (reviewManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reviewManager");
                    throw null;
                }
                t_2 flow = reviewManager.launchFlow(owner.getActivity(), reviewInfo);
                Intrinsics.checkNotNullExpressionValue(flow, "reviewManager.launchReviewFlow(acti, reviewInfo)");
                // The failure listener gets the same link, so both paths end at one page.
                flow.addFailureCallback(new ReviewFailureListener(owner, reviewLink));
            } else {
                owner.openUrl(reviewLink);
            }
        } catch (Exception e) {}
    }
}
