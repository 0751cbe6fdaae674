/*
 * When the in-app review flow fails, opens the stored review link through the owner instead; the
 * exception is only checked for null.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import tasks.FailureCallback;

public final class ReviewFailureListener implements FailureCallback {
    public final RatingBase owner;
    /**
     * The link opened on failure, fixed at construction.
     */
    public final String reviewLink;

    public ReviewFailureListener(RatingBase owner, String reviewLink) {
        this.owner = owner;
        this.reviewLink = reviewLink;
    }

    @Override
    public final void onFailed(Exception e) {
        RatingBase owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        String reviewLink = this.reviewLink;
        Intrinsics.checkNotNullParameter(reviewLink, "$reviewLink");
        Intrinsics.checkNotNullParameter(e, "<anonymous parameter 0>");
        owner.openUrl(reviewLink);
    }
}
