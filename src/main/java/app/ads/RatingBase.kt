/*
 * Holds the shared state of a rating prompt and the helpers around it: an activity that must be
 * assigned before any method runs, the stored rating flag that isRated reads, and launchers for
 * web pages. resetRatingView returns the prompt's views to their starting look and shows the
 * popup. RatingChangeListener then updates those same views as the stars change. Subclasses supply
 * onRatingStart and onRatingEnd.
 */
package app.ads

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import androidx.activity.result.ActivityResultLauncher
import com.solnerix.contents.foodstorage.R
import com.solnerix.crispylib.WebActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import l1.u_2
import m.b_2
import unnamed.CrispyAppManager

public abstract class RatingBase {

    abstract fun onRatingStart()
    abstract fun onRatingEnd()

    @JvmField
    var appManager: CrispyAppManager? = null
    /**
     * Every method here reads views and strings through this property, so using any of them before
     * it is assigned throws.
     */
    lateinit var activity: Activity
    @JvmField
    var reviewManager: w5.l_2? = null
    var ratingValue: String = ""
    @JvmField
    var anchorViewId: Int = -1
    @JvmField
    var resultLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField
    var backCallback: androidx.activity.l_2? = null

    var lastTime: Long = 0
    var notified: Boolean = false
    var pending: Boolean = false

    @JvmField
    var title: String = ""


    /**
     * True only when the stored value starts with '0', e.g. "0" or "01". The isNotEmpty check
     * makes an empty value give false instead of an index error.
     */
    val isRated: Boolean
        get() = ratingValue.isNotEmpty() && ratingValue[0] == '0'

    fun openUrl(url: String) {
        val builder = b_2()
        val customTabsIntent = builder.a()
        customTabsIntent.z(activity, Uri.parse(url))
    }

    /**
     * Does nothing when no result launcher is set. The page address and heading travel as the
     * "url" and "title" extras.
     */
    fun openWebPage(webpage: String?, title: String?) {
        val intent = Intent(activity, WebActivity::class.java)
        intent.putExtra("url", webpage)
        intent.putExtra("title", title)
        if (resultLauncher != null)
            resultLauncher!!.launch(intent)
    }

    companion object {
        public const val INITIAL_VALUE: Int = 0
    }

    fun resetRatingView() {
        val rootView: View = activity.window.decorView.rootView
        u_2.a(rootView as ViewGroup, null)
        // Each lookup assumes the rating layout is part of the current content. A missing id gives
        // a null view, and the next call on it throws.
        val ratingBar = activity
            .findViewById<RatingBar>(R.id.ratingBar)
        ratingBar.setRating(INITIAL_VALUE.toFloat()) // 로딩시 별 다 비어져 있도록.
        val smileEmoji = activity
            .findViewById<ShapeableImageView>(R.id.smileEmoji)
        val loveEmoji = activity
            .findViewById<ShapeableImageView>(R.id.loveEmoji)
        val cryEmoji = activity
            .findViewById<ShapeableImageView>(R.id.cryEmoji)
        // Starts in the neutral state: only the smile face shows and the texts use the smile
        // strings, matching a prompt with no stars chosen yet.
        smileEmoji.visibility = View.VISIBLE
        loveEmoji.visibility = View.GONE
        cryEmoji.visibility = View.GONE

        val rateButton = activity
            .findViewById<MaterialButton>(R.id.rateButton)
        val textMessage = activity
            .findViewById<MaterialTextView>(R.id.ratingMessage)
        val textSubMessage = activity
            .findViewById<MaterialTextView>(R.id.ratingSubMessage)

        textMessage.text = activity
            .getString(R.string.smile_main)
        textSubMessage.text = activity
            .getString(R.string.smile_sub)
        rateButton.text = activity.getString(R.string.writereview)

        val ratingPopUp = activity.findViewById<LinearLayout>(R.id.ratingPopup)
        val endingCurtain = activity.findViewById<ImageView>(R.id.endingBack)
        // If the popup is already visible, the views above are still reset, but the curtain and
        // its click listener are left as they are.
        if (ratingPopUp.visibility == View.GONE) //  현재 화면에서 Dialog 가 없는 경우 에만
        {
            endingCurtain.visibility = View.VISIBLE
            ratingPopUp.visibility = View.VISIBLE
            endingCurtain.setOnClickListener(NoOpClickListener())
        }
    }
}
