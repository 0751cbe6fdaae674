// Stand-in for Material Components' Snackbar: shows the text in a TextView at the bottom of the
// activity's content, above the anchor, and removes it after a few seconds. make takes no duration;
// the bar always stays 2.75 seconds, as long as LENGTH_LONG.
package com.google.android.material.snackbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Snackbar {
    private final Activity activity;
    private final CharSequence text;
    private View anchor;

    private Snackbar(Activity activity, CharSequence text) {
        this.activity = activity;
        this.text = text;
    }

    public static Snackbar make(Activity activity, View view, CharSequence text) {
        return new Snackbar(activity, text);
    }

    public void setAnchorView(View anchor) {
        this.anchor = anchor;
    }

    /**
     * No slide animation or swipe-to-dismiss, and a second show adds a second bar at once instead
     * of waiting its turn as Material's Snackbar does.
     */
    public void show() {
        FrameLayout content = activity.findViewById(android.R.id.content);
        TextView bar = new TextView(activity);
        bar.setText(text);
        bar.setTextColor(Color.WHITE);
        bar.setBackgroundColor(0xFF323232);
        int pad = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        if (anchor != null && anchor.isShown()) {
            int[] contentAt = new int[2];
            int[] anchorAt = new int[2];
            content.getLocationInWindow(contentAt);
            anchor.getLocationInWindow(anchorAt);
            params.bottomMargin = Math.max(0, contentAt[1] + content.getHeight() - anchorAt[1]);
        }
        content.addView(bar, params);
        bar.postDelayed(() -> content.removeView(bar), 2750);
    }
}
