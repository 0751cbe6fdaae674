/*
 * Robolectric tests for the main screen's birth-year spinner and number drawing. Each test starts
 * a FoodStorageActivity through AppTestSupport, picks a spinner position and idles the main looper
 * so the selection has been handled before any checks. The 45 number views come from
 * billing.getLottoTextViews(), and a number counts as drawn when its text colour equals PICKED, so
 * picked() lists the drawn numbers in ascending order.
 */
package com.solnerix.contents.foodstorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The text colour that marks a drawn number; picked() compares each number view against it.
     */
    private static final int PICKED = Color.parseColor("#53341E");

    private static void pickYear(FoodStorageActivity activity, int position) {
        ((Spinner) activity.findViewById(R.id.spinnerYear)).setSelection(position);
        // The selection is handled through the main looper, so the screen reflects it only after
        // idling.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Integer> picked(FoodStorageActivity activity) {
        List<Integer> numbers = new ArrayList<>();
        // Index i holds number i + 1, so the result is ascending and runs from 1 to 45.
        for (int i = 0; i < 45; i++) {
            if (activity.billing.getLottoTextViews().get(i).getCurrentTextColor() == PICKED) {
                numbers.add(i + 1);
            }
        }
        return numbers;
    }

    @Test
    public void startShowsTitleYearsAndHiddenNumbers() {
        FoodStorageActivity activity = AppTestSupport.start().get();
        // The title is the version in brackets followed by licensestr.
        assertEquals("(1.0.3) " + activity.getString(R.string.licensestr), activity.billing.title);
        Spinner spinner = activity.findViewById(R.id.spinnerYear);
        // 102 items: a header at position 0, then 101 years from the current year at position 1
        // down to the current year minus 100 at position 101, so position p is the current year
        // minus (p - 1).
        assertEquals(102, spinner.getAdapter().getCount());
        assertEquals("태어난 연도", spinner.getAdapter().getItem(0));
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals(String.valueOf(year), spinner.getAdapter().getItem(1));
        assertEquals(String.valueOf(year - 100), spinner.getAdapter().getItem(101));
        assertEquals(View.GONE, activity.findViewById(R.id.LottoHorizon).getVisibility());
        assertEquals(45, activity.billing.getLottoTextViews().size());
    }

    @Test
    public void youngYearShowsLimitText() {
        FoodStorageActivity activity = AppTestSupport.start().get();
        // Position 19 is the current year minus 18; position 20, one year earlier, already shows
        // numbers in the next test.
        pickYear(activity, 19);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.limitText).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.LottoHorizon).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.spinnerYear).getVisibility());
    }

    @Test
    public void adultYearShowsSixPickedNumbers() {
        FoodStorageActivity activity = AppTestSupport.start().get();
        // Position 20 is the current year minus 19.
        pickYear(activity, 20);
        assertEquals(View.GONE, activity.findViewById(R.id.limitText).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.LottoHorizon).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.refreshLottoButton).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewLottoPrize).getVisibility());
        assertEquals(6, picked(activity).size());
        // The last number view shows 45 as its text.
        assertEquals("45", ((TextView) activity.findViewById(R.id.lottoTextN45)).getText().toString());
    }

    @Test
    public void refreshDrawsSixNewNumbersAndAsksForAnInterstitial() {
        FoodStorageActivity activity = AppTestSupport.start().get();
        pickYear(activity, 30);
        List<Integer> before = picked(activity);
        List<Integer> after = before;
        // A redraw can repeat the previous six numbers by chance, so up to five clicks are tried,
        // stopping at the first different set.
        for (int tries = 0; tries < 5 && after.equals(before); tries++) {
            activity.findViewById(R.id.refreshLottoButton).performClick();
            after = picked(activity);
        }
        assertEquals(6, after.size());
        assertNotEquals(before, after);
        // The refresh must also set billing.lastInterstitialTime above zero.
        assertTrue(activity.billing.lastInterstitialTime > 0);
    }

    @Test
    public void exitButtonFinishes() {
        FoodStorageActivity activity = AppTestSupport.start().get();
        activity.findViewById(R.id.exitButton).performClick();
        assertTrue(activity.isFinishing());
    }
}
