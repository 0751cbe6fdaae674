package layout;

import android.content.Context;
import android.view.View;

/** A virtual layout: a helper view that ChildMeasurer measures through h instead of View.measure. */
public class r extends View {
    public r(Context context) {
        super(context);
    }

    public void h(t.h_2 widget, int widthMeasureSpec, int heightMeasureSpec) {
        measure(widthMeasureSpec, heightMeasureSpec);
    }
}
