/*
 * The companion functions share one process-wide timestamp: setLoadingVisible(true) resets it to
 * the current elapsedRealtime, hiding leaves it unchanged, and elapsedTime measures from it.
 * isAdFree simply reads BillingActivity.hasPurchased.
 */
package helper

import android.app.Activity
import android.os.SystemClock
import android.view.View
import app.ads.BillingActivity
import com.solnerix.contents.foodstorage.R

/**
 * Ad state shared by the screens: whether ads are paid off, and the loading indicator
 * (R.id.brandProgress) that shows while an ad loads. The indicator never blocks the screen.
 */
class AdsHelper(val kind: Int) {
    companion object {
        /**
         * Starts at 0, so before the first show elapsedTime returns the whole time since boot.
         */
        private var shownAt = 0L

        @JvmStatic
        fun isAdFree(): Boolean = BillingActivity.hasPurchased

        /** Shows or hides the loading indicator, and records when it was last shown. */
        @JvmStatic
        fun setLoadingVisible(activity: Activity, visible: Boolean) {
            if (visible) shownAt = SystemClock.elapsedRealtime()
            // The safe call skips screens without brandProgress, while the timestamp above is
            // still updated.
            activity.findViewById<View>(R.id.brandProgress)?.visibility = if (visible) View.VISIBLE else View.GONE
        }

        /** Milliseconds since the loading indicator was last shown. */
        @JvmStatic
        fun elapsedTime(): Long = SystemClock.elapsedRealtime() - shownAt
    }
}
