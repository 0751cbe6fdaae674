/*
 * Inflates R.layout.contents_button into this LinearLayout during construction, attaching the
 * layout's views as children, and runs any XML attributes through a ThemeAttrs.attrs style lookup.
 */
package com.solnerix.crispylib

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ads.ThemeAttrs
import com.solnerix.contents.foodstorage.R

class ContentsButton(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs, 0, 0) {
    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.contents_button,this)
        if (attrs != null) {
            val typedArray: TypedArray =
                context.obtainStyledAttributes(attrs, ThemeAttrs.attrs, 0, 0)
            typedArray.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }
}
