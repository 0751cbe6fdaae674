// Stand-in for Material Components' MaterialButton: a plain framework Button so layouts inflate it.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * No three-argument constructor here, and Material attributes go unread.
 */
public class MaterialButton extends Button {
    public MaterialButton(Context context) {
        this(context, null);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
