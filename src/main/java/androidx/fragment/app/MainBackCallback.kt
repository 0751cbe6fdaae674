/*
 * When the purchase layout is visible, a() goes back to the page number held in the static
 * FoodStorageActivity.previousRound. Otherwise it makes the ending curtain and popup visible, and
 * only then asks billing to recompute ad visibility.
 */
package androidx.fragment.app

import android.view.View
import com.solnerix.contents.foodstorage.FoodStorageActivity
import com.solnerix.contents.foodstorage.R

/**
 * The main screen's back handling: from the purchase page back to the page shown before it,
 * anywhere else the ending popup opens over its curtain.
 */
class MainBackCallback(val activity: FoodStorageActivity) : androidx.activity.l_2(true) {
    override fun a() {
        if (activity.findViewById<View>(R.id.purchaseLayout).visibility == View.VISIBLE) {
            activity.showPage(FoodStorageActivity.previousRound)
        } else {
            activity.findViewById<View>(R.id.endingBack).visibility = View.VISIBLE
            activity.findViewById<View>(R.id.endingPopup).visibility = View.VISIBLE
            activity.billing.updateAdVisibility()
        }
    }
}
