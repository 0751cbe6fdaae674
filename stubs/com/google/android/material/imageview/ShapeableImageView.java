// Stand-in for Material Components' ShapeableImageView: a plain framework ImageView so layouts inflate it.
package com.google.android.material.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * No three-argument constructor here; shape attributes go unread.
 */
public class ShapeableImageView extends ImageView {
    public ShapeableImageView(Context context) {
        this(context, null);
    }

    public ShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
