// Stand-in for AndroidX ConstraintLayout's virtual layout: a helper view that layout.ChildMeasurer
// measures through onMeasure(widget, ...) instead of View.measure.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.view.View;

public class VirtualLayout extends View {
    public VirtualLayout(Context context) {
        super(context);
    }

    public void onMeasure(androidx.constraintlayout.core.widgets.VirtualLayout widget, int widthMeasureSpec, int heightMeasureSpec) {
        measure(widthMeasureSpec, heightMeasureSpec);
    }
}
