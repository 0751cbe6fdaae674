/*
 * Builds a banner view: on construction it inflates R.layout.banner_ads straight into this
 * LinearLayout, so the layout's views become its children.
 */
package com.solnerix.crispylib

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ads.ThemeAttrs
import com.solnerix.contents.foodstorage.R

class BannerAds(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs, 0, 0) {
    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.banner_ads,this)
        // attrs is null when the view is built from code rather than XML, so the styled-attribute
        // lookup is skipped.
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, ThemeAttrs.attrs, 0, 0).run { recycle() }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }
}
