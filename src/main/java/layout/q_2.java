package layout;

import com.solnerix.contents.foodstorage.R;

/** The styleable of a custom attribute, in the index order that ViewAttribute reads. */
public final class q_2 {
    public static final int[] c = R.styleable.CustomAttribute;

    private q_2() {
    }
}
