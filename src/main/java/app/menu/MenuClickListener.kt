/*
 * Handles the popup menu of the food storage screen. Each item leads to a page change, a share of
 * the store link, reopening the rating prompt, or opening the terms, privacy or license pages. All
 * work goes through the activity's billing object, whose activity, launcher, title and rating flag
 * it reads. It returns true for every item, so the click is always consumed.
 */
package app.menu

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.MenuItem
import android.widget.PopupMenu
import com.solnerix.contents.foodstorage.FoodStorageActivity
import com.solnerix.contents.foodstorage.R
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.material.snackbar.Snackbar

class MenuClickListener(
    val activity: FoodStorageActivity
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val screenController = activity.billing

        when (item.itemId) {
            R.id.add_menu1 -> {
                activity.showPage(99)
            }

            R.id.add_menu4 -> {
                // Rated users get the link kept in resources; others get a store listing address
                // built from the app's package name.
                val storeLink = if (screenController.isRated) {
                    screenController.activity.getString(R.string.reviewlink_one)
                } else {
                    "https://play.google.com/store/apps/details?id=${screenController.activity.applicationContext.packageName}"
                }
                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/html"
                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        "이 앱 정말 좋아요!\n당신께 강력히 추천합니다.\n${storeLink}"
                    )
                    // The share is limited to one fixed messenger package. When that app is not
                    // installed, startActivity throws and the catch below takes over.
                    intent.setPackage("com.kakao.talk")
                    screenController.activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // Fallback: show the copied note anchored to the view with anchorViewId, and
                    // put the same link on the clipboard so the user can paste it elsewhere.
                    val snackbar = Snackbar.make(
                        screenController.activity,
                        screenController.activity.window.decorView.rootView,
                        screenController.activity.getString(R.string.copied)
                    )
                    snackbar.setAnchorView(screenController.activity.findViewById(screenController.anchorViewId))
                    snackbar.show()
                    val clipboard =
                        screenController.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Copied Text", storeLink)
                    clipboard.setPrimaryClip(clip)
                }
            }

            R.id.add_menu6 -> {
                // Resets the rating views to neutral. The popup's visibility changes only if it
                // was hidden.
                screenController.resetRatingView()
            }

            R.id.add_menu7a -> {
                val webpage = screenController.activity.getString(R.string.termofserviceurl)
                val title = screenController.activity.getString(R.string.termofservice)
                // Goes through openWebPage, so nothing opens while the result launcher is null.
                screenController.openWebPage(webpage, title)
            }

            R.id.add_menu7b -> {
                val webpage = screenController.activity.getString(R.string.privacypolicyurl)
                val title = screenController.activity.getString(R.string.privacypolicy)
                screenController.openWebPage(webpage, title)
            }

            R.id.add_menu7c -> {
                val intent = Intent(screenController.activity, OssLicensesMenuActivity::class.java)
                intent.putExtra("title", screenController.title)
                // As with the web pages, the licenses screen is not opened when there is no
                // launcher.
                if (screenController.resultLauncher != null)
                    screenController.resultLauncher!!.launch(intent)
            }
        }
        return true
    }
}
