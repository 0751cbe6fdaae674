// Stand-in for AndroidX ConstraintLayout's virtual-layout widget VirtualLayout.
package androidx.constraintlayout.core.widgets;

public class VirtualLayout extends ConstraintWidget {
}
