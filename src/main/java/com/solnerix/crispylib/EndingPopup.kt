/*
 * Hosts R.layout.ending_popup, inflating it into this LinearLayout when constructed and resolving
 * any XML attributes against ThemeAttrs.attrs.
 */
package com.solnerix.crispylib

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ads.ThemeAttrs
import com.solnerix.contents.foodstorage.R

class EndingPopup(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs, 0, 0) {
    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.ending_popup,this)
        if (attrs != null) {
            // With default style attribute and style resource both 0, values come only from attrs
            // and the current theme.
            val typedArray: TypedArray =
                context.obtainStyledAttributes(attrs, ThemeAttrs.attrs, 0, 0)
            typedArray.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }
}
