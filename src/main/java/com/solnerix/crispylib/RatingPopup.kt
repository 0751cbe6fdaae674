/*
 * Builds a rating popup view by inflating R.layout.rating_popup into itself; the popup's content
 * comes from that layout resource, with this class hosting it.
 */
package com.solnerix.crispylib

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ads.ThemeAttrs
import com.solnerix.contents.foodstorage.R

class RatingPopup(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs, 0, 0) {
    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.rating_popup,this)
        if (attrs != null) {
            val typedArray: TypedArray =
                context.obtainStyledAttributes(attrs, ThemeAttrs.attrs, 0, 0)
            // Recycling returns the TypedArray for reuse; it must not be read after this call.
            typedArray.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }
}
