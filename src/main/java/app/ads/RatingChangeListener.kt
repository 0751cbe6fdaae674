/*
 * Reacts to star changes in the rating popup by switching which face shows, the two message lines
 * and the action button's text. Ratings of four stars and up take the happy path and lower ones
 * the sad path. The button is enabled on every change.
 */
package app.ads

import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import com.solnerix.contents.foodstorage.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import l1.u_2
import kotlin.jvm.internal.Ref

public class RatingChangeListener(host: BillingActivity,
                                  val rateButton: Ref.ObjectRef<*>,
                                  val smileEmoji: ShapeableImageView,
                                  val loveEmoji: ShapeableImageView,
                                  val cryEmoji: ShapeableImageView,
                                  val textMessage: MaterialTextView,
                                  val textSubMessage: MaterialTextView): RatingBar.OnRatingBarChangeListener
{
    // The constructor takes a BillingActivity but keeps it typed as a RatingBase, so only base
    // members are used here.
    val host: RatingBase = host

    // The ref's element is read and cast on every call, so the button can be stored in it after
    // this listener is built. By the first rating change it must hold a MaterialButton.
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        val viewSmileEmoji: View = smileEmoji
        val viewLoveEmoji: View = loveEmoji
        val viewCryEmoji: View = cryEmoji
        val viewMessageText: TextView = textMessage
        val viewSubMessageText: TextView = textSubMessage

        val rootView: View = host.activity.window.decorView.rootView
        u_2.a(rootView as ViewGroup, null)
        (rateButton.element as MaterialButton).isEnabled = true
        viewSmileEmoji.visibility = View.GONE
        // 3.99 splits at four stars: 4.0, 4.5 and 5.0 show the love face, while 3.5 or 0 show the
        // cry face.
        if (rating > 3.99f) {
            viewLoveEmoji.visibility = View.VISIBLE
            viewCryEmoji.visibility = View.GONE
            viewMessageText.text = host.activity
                .getString(R.string.love_main)
            viewSubMessageText.text = host.activity
                .getString(R.string.love_sub)
            // Only in the love branch does the button text depend on the stored rating flag. The
            // cry branch always uses one text.
            if (host.isRated)
                (rateButton.element as MaterialButton).text = host.activity
                    .getString(R.string.love_button_one)
            else
                (rateButton.element as MaterialButton).text = host.activity
                    .getString(R.string.love_button)
        } else {
            viewLoveEmoji.visibility = View.GONE
            viewCryEmoji.visibility = View.VISIBLE
            viewMessageText.text = host.activity
                .getString(R.string.cry_main)
            viewSubMessageText.text = host.activity
                .getString(R.string.cry_sub)
            (rateButton.element as MaterialButton).text = host.activity
                .getString(R.string.cry_button)
        }
    }
}
