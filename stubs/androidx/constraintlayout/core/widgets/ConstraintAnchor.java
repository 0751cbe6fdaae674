// Stand-in for AndroidX ConstraintLayout's solver anchor ConstraintAnchor: e is its margin.
package androidx.constraintlayout.core.widgets;

public class ConstraintAnchor {
    public int e;
}
