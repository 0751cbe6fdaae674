/*
 * An activity-result callback that casts owner to BillingActivity and calls onRatingEnd on every
 * result. Owner must be a BillingActivity or the cast throws ClassCastException, and the result's
 * contents are never read.
 */
package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ads.BillingActivity;

/**
 * Result callback of the pages the main screen opens; kind 1 ends the visit like the back buttons
 * do, with onRatingEnd on the owner.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final int kind;
    public final Object owner;

    public ResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        ((BillingActivity) owner).onRatingEnd();
    }
}
