// Stand-in for AndroidX ConstraintLayout's BasicMeasure with its measure record Measure: the solver's
// request (a to d, j) and the measured answer (e to i) that layout.ChildMeasurer writes.
package androidx.constraintlayout.core.widgets.analyzer;

public class BasicMeasure {
    public static class Measure {
        /** Horizontal and vertical behaviour (1 fixed, 2 wrap content, 3 match constraint, 4 match parent). */
        public int a;
        public int b;
        /** Requested width and height. */
        public int c;
        public int d;
        /** Measured width, height and baseline. */
        public int e;
        public int f;
        public int g;
        /** Whether the measured view has a baseline. */
        public boolean h;
        /** Whether the solver must measure again. */
        public boolean i;
        /** Whether the measure may use the widget's current size. */
        public boolean j;
    }
}
