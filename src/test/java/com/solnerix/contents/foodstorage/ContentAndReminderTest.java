/*
 * Robolectric tests for the food-storage screen's content list and its review reminder. Content
 * tests start a FoodStorageActivity through AppTestSupport, wait for the downloaded entries to
 * appear as rows inside the vertical ScrollView, and then read the rows or the intent a tap
 * starts. Reminder tests start and destroy the activity, move the main looper ten minutes ahead,
 * and read notification 101 and the "Main" shared preferences. Tests change the default locale and
 * the cloudstorage.root property, so both are captured when each test instance is built and put
 * back after every test.
 */
package com.solnerix.contents.foodstorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solnerix.crispylib.WebActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;
import java.util.Locale;

/** Issue 7 (content list from the storage bucket) and issue 8 (review reminder). */
@RunWith(RobolectricTestRunner.class)
public class ContentAndReminderTest {
    /**
     * Captured per test instance before any test body runs, so restore() can undo the locale
     * switch made in tapOpensTheEntryPageInEitherLanguage.
     */
    private final Locale locale = Locale.getDefault();
    /**
     * Captured the same way, so the redirect to an empty temporary folder in
     * missingFileLeavesTheListEmpty does not reach later tests.
     */
    private final String root = System.getProperty("cloudstorage.root");

    /**
     * A fresh, empty folder for each test; pointing cloudstorage.root at it gives a root where the
     * bucket's file does not exist.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @After
    public void restore() {
        Locale.setDefault(locale);
        System.setProperty("cloudstorage.root", root);
    }

    /**
     * A ScrollView holds a single child, and here that child is the row container; each row is a
     * LinearLayout whose first child is the entry's name text, which the tests read or click.
     */
    private static LinearLayout list(FoodStorageActivity activity) {
        return (LinearLayout) ((ScrollView) activity.findViewById(R.id.scrollVertical)).getChildAt(0);
    }

    /** Starts the app and waits (bounded) for the download to reach the main looper. */
    private static FoodStorageActivity startAndWait(int entries) throws InterruptedException {
        FoodStorageActivity activity = AppTestSupport.start().get();
        // The condition reads the live row count on every check, so it sees rows added after
        // start() has returned.
        AppTestSupport.await(() -> list(activity).getChildCount() >= entries, 100);
        return activity;
    }

    /**
     * Looked up again on each call, so it reflects whatever has been posted since the last call.
     */
    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * Runs pause, stop and destroy right after start, which arms the delayed reminder; the
     * controller is returned so a test can still reach the destroyed activity's billing object.
     */
    private static ActivityController<FoodStorageActivity> destroyAfterStart() {
        ActivityController<FoodStorageActivity> controller = AppTestSupport.start();
        controller.pause().stop().destroy();
        return controller;
    }

    /**
     * Advances the main looper clock by ten minutes and runs every task that became due in that
     * time, so a reminder scheduled ten minutes after destroy fires here.
     */
    private static void waitTenMinutes() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
    }

    /** The download at start shows one entry a line of the bucket's file. */
    @Test
    public void downloadAtStartFillsTheList() throws Exception {
        // The default test root's file yields three rows; the third row, at index 2, must read
        // Freezing meat.
        FoodStorageActivity activity = startAndWait(3);
        assertEquals(3, list(activity).getChildCount());
        // The name list held by billing must match the row count, which shows that the rows and
        // the data come from the same download.
        assertEquals(3, activity.billing.nameListKor.size());
        assertEquals("Freezing meat",
                ((TextView) ((LinearLayout) list(activity).getChildAt(2)).getChildAt(0)).getText().toString());
    }

    /** A tap opens the entry's link in WebActivity titled with its name, in English and Korean. */
    @Test
    public void tapOpensTheEntryPageInEitherLanguage() throws Exception {
        // Each case holds a language tag, then the expected title extra and url extra for the
        // second entry.
        String[][] cases = {
                {"en", "Storing fruit", "https://example.com/en/fruit"},
                {"ko", "과일 보관법", "https://example.com/ko/fruit"}};
        for (String[] c : cases) {
            // Set before each start, so every case gets a fresh activity created under that
            // language instead of reusing the first one.
            Locale.setDefault(Locale.forLanguageTag(c[0]));
            FoodStorageActivity activity = startAndWait(2);
            ((LinearLayout) list(activity).getChildAt(1)).getChildAt(0).performClick();
            // If the tap started nothing, this is null and the component check on the next line
            // throws.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(c[1], intent.getStringExtra("title"));
            assertEquals(c[2], intent.getStringExtra("url"));
        }
    }

    /** A missing file leaves the list empty and the app running. */
    @Test
    public void missingFileLeavesTheListEmpty() throws Exception {
        System.setProperty("cloudstorage.root", temp.getRoot().getPath());
        // One row is never added here, so the test depends on the wait ending at its bound rather
        // than failing.
        FoodStorageActivity activity = startAndWait(1);
        assertEquals(0, list(activity).getChildCount());
        assertTrue(activity.billing.nameListKor.isEmpty());
        // The failed download must not close the activity.
        assertFalse(activity.isFinishing());
    }

    /** Ten minutes after destroy the reminder is posted, opens the app in a new task, and its time is kept. */
    @Test
    public void reminderPostsTenMinutesAfterDestroy() {
        Context app = RuntimeEnvironment.getApplication();
        destroyAfterStart();
        // Nothing is posted at destroy itself; the notification appears only after the delay.
        assertNull(notifications().getNotification(101));
        waitTenMinutes();
        Notification n = notifications().getNotification(101);
        assertEquals("ChannelNotification01", n.getChannelId());
        String name = app.getString(R.string.app_name);
        // The title is the plain app name; the text joins the app name, pre_noti and notimsg with
        // single spaces.
        assertEquals(name, n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(name + " " + app.getString(R.string.pre_noti) + " " + app.getString(R.string.notimsg),
                n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The saved intent is the one the notification's pending content intent starts when
        // tapped.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(FoodStorageActivity.class.getName(), open.getComponent().getClassName());
        // A bitwise test, because other flags may be set alongside FLAG_ACTIVITY_NEW_TASK.
        assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The post time is stored under LastNotiTimeA; the next test seeds this same key to block
        // a repeat.
        assertTrue(app.getSharedPreferences("Main", 0).getLong("LastNotiTimeA", 0) > 0);
    }

    /** No reminder within 24 hours of the last one, nor when the activity came back. */
    @Test
    public void reminderSkippedWithinADayOrWhenBack() {
        // Seeds a last reminder 23 hours ago, inside the 24-hour window; commit() stores it before
        // the activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("Main", 0).edit()
                .putLong("LastNotiTimeA", System.currentTimeMillis() - Duration.ofHours(23).toMillis()).commit();
        destroyAfterStart();
        waitTenMinutes();
        assertNull(notifications().getNotification(101));

        // Clearing Main removes that timestamp, so in the second half only the notified flag can
        // hold the reminder back.
        RuntimeEnvironment.getApplication().getSharedPreferences("Main", 0).edit().clear().commit();
        ActivityController<FoodStorageActivity> controller = destroyAfterStart();
        // The flag is set after destroy but before the ten minutes run, so it must be read when
        // the delayed work runs, not when it is scheduled.
        controller.get().billing.setNotified(true);
        waitTenMinutes();
        assertNull(notifications().getNotification(101));
    }
}
