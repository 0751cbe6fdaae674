/*
 * Measures one child view for a ConstraintLayout solver pass. It reads each axis's behaviour and
 * requested size from a BasicMeasure.Measure and turns it into a MeasureSpec, then measures the
 * view. The measured size is bounded by the widget's m, n, p and q values and its L factor, and
 * the size, baseline and change flags are written back into the same Measure. The parent specs and
 * padding fields must be set before measureChild is called, because every WRAP_CONTENT and
 * MATCH_PARENT spec is derived from them. The widget's g array is read and rewritten on each call,
 * so its contents carry over from one measure to the next.
 */
package layout;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.VirtualLayout;

import s.j_2;

public final class ChildMeasurer {
    public final ConstraintLayout layout;
    /**
     * parentHeight and parentWidth are passed as the parent spec to ViewGroup.getChildMeasureSpec,
     * so they hold packed MeasureSpec values, not plain pixel sizes.
     */
    public int parentHeight;
    public int parentWidth;
    /**
     * paddingWidth is used whole as the horizontal padding, while the vertical padding is summed
     * from paddingTop and paddingBottom on every call.
     */
    public int paddingWidth;
    public int paddingTop;
    public int paddingHeight;
    public int paddingBottom;

    public ChildMeasurer(ConstraintLayout constraintLayout) {
        this.layout = constraintLayout;
    }

    public final void measureChild(final ConstraintWidget widget,
                                   final BasicMeasure.Measure measure) {
        // A null widget returns at once and leaves the Measure untouched.
        if (widget == null) return;

        // When the widget's V equals View.GONE, e, f and g (the width, height and baseline outputs
        // written at the end) are zeroed and nothing is measured.
        if (widget.V == View.GONE) {
            measure.e = 0;
            measure.f = 0;
            measure.g = 0;
            return;
        }

        final int horizontalBehaviour = measure.a;
        final int verticalBehaviour = measure.b;
        final int horizontalDimension = measure.c;
        final int verticalDimension = measure.d;
        final int verticalPadding = paddingTop + paddingBottom;
        final int horizontalPadding = paddingWidth;

        // U is cast to View without a check, so a widget whose U is not a View throws
        // ClassCastException here.
        final View child = (View) widget.U;

        boolean horizontalDimensionKnown;
        int childWidthMeasureSpec;
        final ConstraintAnchor left = widget.z;
        final ConstraintAnchor right = widget.x;
        // cache is the widget's own g array, not a copy, so its indexes 0 to 3 persist across
        // calls and are overwritten after measuring.
        final int[] cache = widget.g;

        // The cases switch on the value j_2.c returns for the behaviour; the ratio and fixed
        // checks further down compare the raw behaviour instead.
        switch (j_2.c(horizontalBehaviour)) {
            case 0:
                // Fixed width
                childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(horizontalDimension, MeasureSpec.EXACTLY);
                horizontalDimensionKnown = false;
                cache[2] = horizontalDimension;
                break;
            case 1:
                // The child wraps its content inside the parent spec less padding, and the width
                // is marked known so the measured size is cached afterwards.
                childWidthMeasureSpec = ViewGroup.getChildMeasureSpec(parentWidth,
                        horizontalPadding, WRAP_CONTENT);
                cache[2] = WRAP_CONTENT;
                horizontalDimensionKnown = true;
                break;
            case 2:
                childWidthMeasureSpec = ViewGroup.getChildMeasureSpec(parentWidth,
                        horizontalPadding, WRAP_CONTENT);
                // widthWrapContent is true only when the widget's j field is 1.
                final boolean widthWrapContent = widget.j == 1;

                cache[2] = 0;
                // Without measure.j the wrap spec is kept as it is.
                if (!measure.j){
                    horizontalDimensionKnown = true;
                    break;
                }

                // The cached width counts as stale only when cache[3] is non-zero and cache[0]
                // differs from widget.l(); e.g. cache[0]=120 with l()=100 is a mismatch and forces
                // an exact 100 spec below.
                final boolean widthMismatchWithCache =
                        widthWrapContent && cache[3] != 0 && cache[0] != widget.l();
                if (widthWrapContent && !widthMismatchWithCache) {
                    horizontalDimensionKnown = true;
                    break;
                }

                // Measure with the widget's current width
                horizontalDimensionKnown = false;
                childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widget.l(),
                        MeasureSpec.EXACTLY);

                break;
            case 3:
                // Margins e are added only for anchors that exist; e.g. padding 16 with margins 8
                // and 8 gives 32, which getChildMeasureSpec subtracts from the parent size.
                final int widthPaddingTotal =
                        horizontalPadding + (left != null ? left.e : 0)
                                + (right != null ? right.e : 0);

                // Use the layout's inner size minus the anchor margins
                horizontalDimensionKnown = false;
                childWidthMeasureSpec = ViewGroup.getChildMeasureSpec(parentWidth,
                        widthPaddingTotal, MATCH_PARENT);
                cache[2] = MATCH_PARENT;
                break;
            // Any other mapped value leaves spec 0, which is size 0 with UNSPECIFIED mode.
            default:
                childWidthMeasureSpec = 0;
                horizontalDimensionKnown = false;
        }

        boolean verticalDimensionKnown;
        int childHeightSpec;
        final ConstraintAnchor top = widget.y;
        final ConstraintAnchor bottom = widget.A;
        // Mirrors the width switch, using the top and bottom anchors, the vertical padding, k in
        // place of j and cache[1] against widget.j().
        switch (j_2.c(verticalBehaviour)) {
            case 0:
                // Fixed height
                childHeightSpec = MeasureSpec.makeMeasureSpec(verticalDimension, MeasureSpec.EXACTLY);
                verticalDimensionKnown = false;
                cache[3] = verticalDimension;
                break;
            case 1:
                childHeightSpec = ViewGroup.getChildMeasureSpec(parentHeight, verticalPadding, WRAP_CONTENT);
                verticalDimensionKnown = true;
                cache[3] = WRAP_CONTENT;
                break;
            case 2:
                childHeightSpec = ViewGroup.getChildMeasureSpec(parentHeight, verticalPadding, WRAP_CONTENT);
                final boolean heightWrapContent = widget.k == 1; // Same as with the width measure above
                cache[3] = 0;

                if (!measure.j) {
                    verticalDimensionKnown = true;
                    break;
                }

                final boolean heightMismatchWithCache =
                        heightWrapContent && cache[2] != 0 && cache[1] != widget.j();
                if (heightWrapContent && !heightMismatchWithCache) {
                    verticalDimensionKnown = true;
                    break;
                }

                // Measure with the widget's current height
                verticalDimensionKnown = false;
                childHeightSpec = MeasureSpec.makeMeasureSpec(widget.j(),
                        MeasureSpec.EXACTLY);
                break;
            case 3:
                // The margins of the top and bottom anchors that are present are added
                final int heightPaddingTotal =
                        verticalPadding + (top != null ? top.e : 0)
                                + (bottom != null ? bottom.e : 0);

                // Use the layout's inner size minus the anchor margins
                verticalDimensionKnown = false;
                childHeightSpec = ViewGroup.getChildMeasureSpec(parentHeight, heightPaddingTotal, MATCH_PARENT);
                cache[3] = MATCH_PARENT;
                break;
            default:
                childHeightSpec = 0;
                verticalDimensionKnown = false;
        }

        // Raw behaviour 3 puts an axis under L, and 1 or 4 on the other axis makes that axis the
        // base L is applied to.
        final boolean horizontalUseRatio = horizontalBehaviour == 3;
        final boolean verticalUseRatio = verticalBehaviour == 3;

        final boolean horizontalIsFixed = horizontalBehaviour == 4
                || horizontalBehaviour == 1;
        final boolean verticalIsFixed = verticalBehaviour == 4
                || verticalBehaviour == 1;

        // L must be positive, which also keeps the division by L below from dividing by zero.
        final boolean applyHorizontalRatio = horizontalUseRatio && widget.L > 0;
        final boolean applyVerticalRatio = verticalUseRatio && widget.L > 0;

        int childWidth;
        int childHeight;
        int baseline;
        final boolean dimensionsDirty;

        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) child.getLayoutParams();
        // Measuring is skipped only without measure.j and with both axes on behaviour 3 and both j
        // and k at 0; baseline is then 0, not -1, so h below becomes true.
        if (!measure.j
                && horizontalUseRatio && widget.j == 0
                && verticalUseRatio && widget.k == 0) {
            // Both dimensions come from the ratio: skip measuring the child
            childWidth = childHeight = baseline = 0;
        } else {
            // A VirtualLayout child with a virtual-layout widget measures itself through onMeasure.
            if (child instanceof VirtualLayout
                    && widget instanceof androidx.constraintlayout.core.widgets.VirtualLayout) {
                final androidx.constraintlayout.core.widgets.VirtualLayout virtualLayoutWidget =
                        (androidx.constraintlayout.core.widgets.VirtualLayout) widget;
                ((VirtualLayout) child).onMeasure(virtualLayoutWidget,
                        childWidthMeasureSpec, childHeightSpec);
            } else {
                child.measure(childWidthMeasureSpec, childHeightSpec);
            }

            // These raw measured sizes are what gets cached and what the bounds below start from.
            childWidth = child.getMeasuredWidth();
            childHeight = child.getMeasuredHeight();
            baseline = child.getBaseline();

            // An axis measured with its wrap spec caches the measured sizes; otherwise its slots
            // are zeroed, so the values set in the switches survive only when measuring was
            // skipped.
            if (horizontalDimensionKnown) {
                cache[0] = childWidth;
                cache[2] = childHeight;
            } else {
                cache[0] = 0;
                cache[2] = 0;
            }
            if (verticalDimensionKnown) {
                cache[1] = childHeight;
                cache[3] = childWidth;
            } else {
                cache[1] = 0;
                cache[3] = 0;
            }

            // Width is raised to m and lowered to n, each only when that bound is positive; e.g. a
            // measured 50 with m=80 and n=200 becomes 80.
            int tempWidth = childWidth;
            if (widget.m > 0) {
                tempWidth = Math.max(widget.m, tempWidth);
            }
            if (widget.n > 0) {
                tempWidth = Math.min(widget.n, tempWidth);
            }
            // Height is bounded by p and q the same way.
            int tempHeight = childHeight;
            if (widget.p > 0) {
                tempHeight = Math.max(widget.p, tempHeight);
            }
            if (widget.q > 0) {
                tempHeight = Math.min(widget.q, tempHeight);
            }

            // Width is derived from height; e.g. height 100 with L 1.5 gives (int)150.5 = 150, and
            // the +0.5f rounds positive results to nearest. The result replaces the bounded width
            // and is not bounded again.
            if (applyHorizontalRatio && verticalIsFixed) {
                tempWidth = (int) ((tempHeight * widget.L) + 0.5f);
            } else if (applyVerticalRatio && horizontalIsFixed) {
                // Height is derived from width; e.g. width 100 with L 1.5 gives (int)(66.67 + 0.5)
                // = 67.
                tempHeight = (int) ((tempWidth / widget.L) + 0.5f);
            }

            // Measure again when the limits or the ratio changed the size
            if (childWidth != tempWidth
                    || childHeight != tempHeight) {
                // Only an axis whose size changed gets an EXACTLY spec; the other keeps its first
                // spec, and this second pass always calls child.measure directly.
                childWidthMeasureSpec = tempWidth != childWidth
                        ? MeasureSpec.makeMeasureSpec(tempWidth, MeasureSpec.EXACTLY)
                        : childWidthMeasureSpec;
                childHeightSpec = tempHeight != childHeight
                        ? MeasureSpec.makeMeasureSpec(tempHeight, MeasureSpec.EXACTLY)
                        : childHeightSpec;
                child.measure(childWidthMeasureSpec, childHeightSpec);
                childWidth = child.getMeasuredWidth();
                childHeight = child.getMeasuredHeight();
                baseline = child.getBaseline();
            }
        }

        // The comparison is against the requested c and d, so a fixed size the child honoured
        // reports no change.
        dimensionsDirty =
                childWidth != measure.c
                        || childHeight != measure.d;

        measure.i = dimensionsDirty;
        // A baseline other than -1, the value View.getBaseline returns when there is none, that
        // differs from widget.P also marks the measure as changed.
        measure.i |= baseline != -1
                && widget.P != baseline;
        measure.e = childWidth;
        measure.f = childHeight;
        // h is true when a baseline exists or the layout params ask for one through needsBaseline.
        measure.h = baseline != -1 || layoutParams.needsBaseline;
        measure.g = baseline;
    }
}
