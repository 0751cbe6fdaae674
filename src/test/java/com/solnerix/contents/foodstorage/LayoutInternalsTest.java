/*
 * Robolectric tests that work on layout and library internals directly, without starting the app.
 * Most tests drive ChildMeasurer.measureChild: setUp ties a child view that wants 40x20 and has
 * baseline 15 to a ConstraintWidget, gives the measurer exact 200x100 parent specs with
 * paddingWidth 10 and top and bottom padding of 5, and each test fills a BasicMeasure.Measure
 * through measure() and compares the fields rendered by size(). The remaining tests cover
 * ViewAttribute parsing, the saved-state view model provider, MainThreadHandler,
 * DispatchingExecutor and construction of the library's views. setUp runs before every test, so
 * widget changes made in one test do not carry over.
 */
package com.solnerix.contents.foodstorage;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.w_2;
import androidx.lifecycle.SavedStateHandlesVmProvider;

import app.threading.DispatchingExecutor;
import com.solnerix.crispylib.*;
import layout.*;
import util.handler.MainThreadHandler;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.*;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class LayoutInternalsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * resolveSize returns the spec's size for exact specs and 40x20 for wrap specs, so the child's
     * own wish shows only when the measurer leaves the size open.
     */
    private final View child = new View(context) {
        @Override
        protected void onMeasure(int w, int h) {
            setMeasuredDimension(resolveSize(40, w), resolveSize(20, h));
        }

        @Override
        public int getBaseline() {
            return 15;
        }
    };
    private final ConstraintWidget widget = new ConstraintWidget();
    /**
     * Built on an unattached ConstraintLayout; its parent specs and padding are set by hand in
     * setUp instead of coming from a real layout pass.
     */
    private final ChildMeasurer measurer = new ChildMeasurer(new ConstraintLayout(context));

    @Before
    public void setUp() {
        // -2 is WRAP_CONTENT on both axes.
        child.setLayoutParams(new ConstraintLayout.LayoutParams(-2, -2));
        widget.U = child;
        // One ConstraintAnchor object is shared by all four assignments, so the 8 set on the next
        // line applies to each of them.
        widget.z = widget.x = widget.y = widget.A = new ConstraintAnchor();
        widget.z.e = 8;
        // Exact 200x100 parent; the full-size expectations below are these numbers less the
        // padding and the 8 on the shared anchor.
        measurer.parentWidth = makeMeasureSpec(200, EXACTLY);
        measurer.parentHeight = makeMeasureSpec(100, EXACTLY);
        measurer.paddingWidth = 10;
        measurer.paddingTop = measurer.paddingBottom = 5;
    }

    /**
     * Copies the arguments into a fresh Measure, measures it in place and returns the same object,
     * so results are read from the fields measureChild wrote.
     */
    private BasicMeasure.Measure measure(int a, int c, int b, int d, boolean j) {
        BasicMeasure.Measure m = new BasicMeasure.Measure();
        m.a = a;
        m.c = c;
        m.b = b;
        m.d = d;
        m.j = j;
        measurer.measureChild(widget, m);
        return m;
    }

    /**
     * Joins five result fields, in the order e, f, g, h, i, so that one assertEquals checks them
     * all.
     */
    private static String size(BasicMeasure.Measure m) {
        return m.e + "x" + m.f + " " + m.g + " " + m.h + " " + m.i;
    }

    /** Fixed, wrap, match-parent and match-constraint sizes (with and without vertical anchors), with the baseline and the cache. */
    @Test
    public void childMeasuredByBehaviour() {
        widget.P = 15;
        assertEquals("30x25 15 true false", size(measure(1, 30, 1, 25, false)));
        assertEquals("40x20 15 true true", size(measure(2, 0, 2, 0, false)));
        assertArrayEquals(new int[]{40, 20, 20, 40}, widget.g);
        // 174 is 200 minus 10 minus 2×8, and 74 is 100 minus 5 minus 5 minus 2×8.
        assertEquals("174x74 15 true true", size(measure(4, 0, 4, 0, false)));
        widget.j = 1;
        widget.width = 40;
        measure(2, 0, 2, 0, false);
        // The width returned follows widget.width as set before the wrap measure just above it: 40
        // here, and 60 after the change below.
        assertEquals(40, measure(3, 0, 1, 20, true).e);
        widget.width = 60;
        measure(2, 0, 2, 0, false);
        assertEquals(60, measure(3, 0, 1, 20, true).e);
        widget.y = widget.A = null;
        // With y and A cleared, the expected height is 90, which is 100 minus 5 minus 5, so the
        // 2×8 is no longer taken off vertically; the width still loses it.
        assertEquals("174x90 15 true true", size(measure(4, 0, 4, 0, false)));
    }

    /** Bounds and the ratio measure again; ratio on both axes skips measuring; gone children are zero. */
    @Test
    public void boundsRatioAndGone() {
        widget.m = 50;
        widget.q = 60;
        // With 50 and 60 set on the widget, these replace the child's 40x20 in the result.
        assertEquals("50x60 15 true true", size(measure(2, 0, 1, 90, false)));
        widget.m = widget.q = 0;
        widget.L = 1.5f;
        // A height of 30 times 1.5 gives width 45; in the next line, 40 divided by 1.5 is about
        // 26.7, which comes back as 27.
        assertEquals("45x30 15 true true", size(measure(3, 0, 1, 30, false)));
        assertEquals("40x27 15 true true", size(measure(1, 40, 3, 0, false)));
        // Passing 3 on both axes yields 0x0 and 0 in the middle field, even though 10 was passed
        // on each axis.
        assertEquals("0x0 0 true true", size(measure(3, 10, 3, 10, false)));
        // GONE zeroes the result and sets the last two fields to false, even for the fixed 30x25
        // request that succeeded earlier.
        widget.V = View.GONE;
        assertEquals("0x0 0 false false", size(measure(1, 30, 1, 25, false)));
    }

    /** A view without a baseline marks it only when its params ask for one. */
    @Test
    public void baselineFromParams() {
        // A plain View returns -1 from getBaseline, and that value shows up in the middle field.
        View plain = new View(context);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-2, -2);
        plain.setLayoutParams(params);
        widget.U = plain;
        assertEquals("30x25 -1 false false", size(measure(1, 30, 1, 25, false)));
        // Setting needsBaseline on the params alone turns the h field true for the same view.
        params.needsBaseline = true;
        assertTrue(measure(1, 30, 1, 25, false).h);
    }

    /**
     * Builds an attribute set with attributeName alpha plus one typed value; readAttributes fills
     * the map, and the entry is looked up under Alpha.
     */
    private ViewAttribute read(int attr, String value) {
        XmlResourceParser parser = (XmlResourceParser) Robolectric.buildAttributeSet()
                .addAttribute(R.attr.attributeName, "alpha").addAttribute(attr, value).build();
        HashMap<String, ViewAttribute> map = new HashMap<>();
        ViewAttribute.readAttributes(context, parser, map);
        return map.get("Alpha");
    }

    /** Each custom attribute type lands in its field under the upper-cased name. */
    @Test
    @Config(qualifiers = "xhdpi")
    public void customAttributeRead() {
        assertTrue(read(R.attr.customBoolean, "true").booleanValue);
        // #RRGGBB values are read with full alpha, hence the leading ff.
        assertEquals(0xffff0000, read(R.attr.customColorValue, "#ff0000").colorValue);
        assertEquals(0xff00ff00, read(R.attr.customColorDrawableValue, "#00ff00").colorValue);
        // xhdpi has density 2, so 10dp reads as 20 pixels.
        assertEquals(20f, read(R.attr.customDimension, "10dp").floatValue, 0);
        assertEquals(20f, read(R.attr.customPixelDimension, "10px").floatValue, 0);
        assertEquals(2.5f, read(R.attr.customFloatValue, "2.5").floatValue, 0);
        assertEquals(7, read(R.attr.customIntegerValue, "7").integerValue);
        assertEquals("hi", read(R.attr.customStringValue, "hi").stringValue);
    }

    /** The saved-state view model is one instance per owner. */
    @Test
    public void savedStateModelPerOwner() {
        // Two providers over the same owner return one shared model; a different owner gets its
        // own.
        w_2 owner = new w_2();
        Object model = new SavedStateHandlesVmProvider(owner).invoke();
        assertSame(model, new SavedStateHandlesVmProvider(owner).invoke());
        assertNotSame(model, new SavedStateHandlesVmProvider(new w_2()).invoke());
    }

    /** createHandler gives an asynchronous handler on the looper. */
    @Test
    public void asyncHandlerOnLooper() {
        Handler handler = MainThreadHandler.createHandler(Looper.getMainLooper());
        assertSame(Looper.getMainLooper(), handler.getLooper());
        // mAsynchronous is a private field of Handler, so it is read by reflection.
        assertTrue(ReflectionHelpers.getField(handler, "mAsynchronous"));
    }

    /** Type 0 posts to the provider's handler; others go through the wrapped executor. */
    @Test
    public void executorDispatchesByType() {
        List<String> ran = new ArrayList<>();
        // Type 0 posts the runnable, so ran stays empty until the main looper idles two lines
        // later.
        new DispatchingExecutor(0, new f.c_2(new w_2(), null)).execute(() -> ran.add("posted"));
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        List<Runnable> queued = new ArrayList<>();
        // Type 1 hands the runnable to the given executor, which here only queues it; the test
        // then runs it by hand, so the final order shows the posted task ran first.
        new DispatchingExecutor(1, (Executor) queued::add).execute(() -> ran.add("wrapped"));
        queued.get(0).run();
        assertEquals(Arrays.asList("posted", "wrapped"), ran);
    }

    /** The library views inflate their parts from XML attributes and from code. */
    @Test
    public void libraryViewsInflate() throws Exception {
        // Each class is built twice through its (Context, AttributeSet) constructor, once with
        // null and once with an empty set; both builds must produce at least one child.
        for (Class<?> type : new Class<?>[]{BannerAds.class, BrandLogo.class, ContentsButton.class, EndingBack.class,
                EndingPopup.class, RatingPopup.class, Subscription.class}) {
            for (Object attrs : new Object[]{null, Robolectric.buildAttributeSet().build()}) {
                View view = (View) type.getConstructor(Context.class, android.util.AttributeSet.class).newInstance(context, attrs);
                assertTrue(type.getSimpleName(), ((android.view.ViewGroup) view).getChildCount() > 0);
            }
        }
    }
}
