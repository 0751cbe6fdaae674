package layout;

import android.view.ViewGroup;

/** Layout params of a ConstraintLayout child; X marks a child whose baseline the solver needs. */
public class d_2 extends ViewGroup.MarginLayoutParams {
    public boolean X;

    public d_2(int width, int height) {
        super(width, height);
    }
}
