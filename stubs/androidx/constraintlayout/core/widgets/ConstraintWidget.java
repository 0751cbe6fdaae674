// Stand-in for AndroidX ConstraintLayout's solver widget ConstraintWidget: the data that
// layout.ChildMeasurer reads and writes.
package androidx.constraintlayout.core.widgets;

public class ConstraintWidget {
    /** The view this widget stands for. */
    public Object U;
    /** Visibility of the view. */
    public int V;
    /** Left, right, top and bottom anchors; null where the widget has none. */
    public ConstraintAnchor z;
    public ConstraintAnchor x;
    public ConstraintAnchor y;
    public ConstraintAnchor A;
    /** Measure cache that layout.ChildMeasurer keeps between passes. */
    public final int[] g = new int[4];
    /** Match-constraint behaviour of the width and of the height (1 wraps the content). */
    public int j;
    public int k;
    /** Minimum and maximum width, minimum and maximum height; 0 or less means no bound. */
    public int m;
    public int n;
    public int p;
    public int q;
    /** Width to height ratio; 0 or less means none. */
    public float L;
    /** Baseline distance. */
    public int P;
    public int width;
    public int height;

    public int l() {
        return width;
    }

    public int j() {
        return height;
    }
}
