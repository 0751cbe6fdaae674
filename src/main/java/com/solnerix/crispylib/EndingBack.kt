/*
 * Builds the ending-back view by inflating R.layout.ending_back into itself at construction;
 * because inflation happens in init, its children exist before onFinishInflate runs.
 */
package com.solnerix.crispylib

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ads.ThemeAttrs
import com.solnerix.contents.foodstorage.R

class EndingBack(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs, 0, 0) {
    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.ending_back,this)
        if (attrs != null) {
            val typedArray: TypedArray =
                context.obtainStyledAttributes(attrs, ThemeAttrs.attrs, 0, 0)
            typedArray.recycle()
        }
    }

    override fun onFinishInflate() {
        // Only delegates to LinearLayout, keeping the framework's default finish-inflate handling.
        super.onFinishInflate()
    }
}
