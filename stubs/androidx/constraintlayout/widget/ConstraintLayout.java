// Stand-in for AndroidX ConstraintLayout's layout view; the constraint solver that places the
// children is not part of it.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.view.ViewGroup;

public class ConstraintLayout extends ViewGroup {
    public ConstraintLayout(Context context) {
        super(context);
    }

    /** Layout params of a child; needsBaseline marks a child whose baseline the solver needs. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public boolean needsBaseline;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    /**
     * Children are never placed here, unlike ConstraintLayout, which positions them by their
     * constraints.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
