/*
 * Robolectric tests of billing against StoreService. Each start resets the process, optionally
 * stores a paid purchase, registers the store, goes online and sets the activity up. It then polls
 * until BillingActivity.products reaches the expected count and hasPurchased matches whether a
 * purchase was stored. The billingstore.listing system property selects the product listing, and
 * tests that change it rely on restore to put the original back. The purchase page is opened with
 * showPage(99), and slot texts are read through shown, which gives null for hidden views.
 */
package com.solnerix.contents.foodstorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.activity.f_2;

import app.ads.BillingActivity;
import app.ads.BillingSetupListener;
import app.ads.ProductSortTask;

import billingstore.StoreBinder;
import billingstore.StoreService;

import com.android.billingclient.api.ProxyBillingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private static final String PKG = "com.solnerix.contents.foodstorage";
    /**
     * Read when JUnit creates the instance, which it does for each test, so restore puts back the
     * value from before that test.
     */
    private final String listing = System.getProperty("billingstore.listing");

    @After
    public void restore() {
        System.setProperty("billingstore.listing", listing);
    }

    private static boolean await(BooleanSupplier done) throws InterruptedException {
        return AppTestSupport.await(done, 300);
    }

    /**
     * A condition that never holds turns await into a fixed pause of 50 idles with about 500 ms of
     * real sleep, for work that leaves nothing to poll for.
     */
    private static void settle() throws InterruptedException {
        AppTestSupport.await(() -> false, 50);
    }

    private static ActivityController<FoodStorageActivity> start(String paidId) throws Exception {
        return start(paidId, 4);
    }

    /** Starts the app with the store holding a paid purchase of paidId (none when null) and waits for its products. */
    private static ActivityController<FoodStorageActivity> start(String paidId, int products) throws Exception {
        AppTestSupport.freshProcess();
        if (paidId != null) {
            StoreService.addPaidPurchase(paidId, PKG);
        }
        AppTestSupport.registerStore();
        AppTestSupport.network(true);
        ActivityController<FoodStorageActivity> c = Robolectric.buildActivity(FoodStorageActivity.class).setup();
        BillingActivity b = c.get().billing;
        assertTrue(await(() -> b.products.size() == products && BillingActivity.hasPurchased == (paidId != null)));
        return c;
    }

    private static String shown(FoodStorageActivity a, int id) {
        TextView v = a.findViewById(id);
        return v.getVisibility() == View.VISIBLE ? v.getText().toString() : null;
    }

    private static List<String> ids(BillingActivity b) {
        List<String> ids = new ArrayList<>();
        for (b2.k_2 p : b.products) {
            ids.add(p.c);
        }
        return ids;
    }

    private static boolean thanked(FoodStorageActivity a) {
        return AppTestSupport.shownTexts(a.getWindow().getDecorView()).contains(a.getString(R.string.purchaseuser));
    }

    /**
     * The product id and description carry the same text, so the order the sort produces shows up
     * in ids. The text is spliced into the JSON, so it must not contain quotes.
     */
    private static b2.k_2 details(String description) throws Exception {
        return new b2.k_2("{\"productId\":\"" + description + "\",\"description\":\"" + description + "\"}");
    }

    @Test
    public void startConnectsToStoreAndLoadsProductsUnpaid() throws Exception {
        FoodStorageActivity a = start(null).get();
        assertTrue(BillingActivity.billingClient.a());
        assertEquals(Arrays.asList("adreward", "premium_1month", "premium_3month", "premium_12month"), ids(a.billing));
        assertFalse(BillingActivity.hasPurchased);
    }

    @Test
    public void withoutStoreSetupIsUnavailableAndPageStaysEmpty() throws Exception {
        AppTestSupport.freshProcess();
        AppTestSupport.network(true);
        FoodStorageActivity a = Robolectric.buildActivity(FoodStorageActivity.class).setup().get();
        settle();
        // Without registerStore no store service exists, and the client's a field stays 0.
        assertEquals(0, BillingActivity.billingClient.a);
        a.showPage(99);
        assertEquals(View.VISIBLE, a.findViewById(R.id.purchaseLayout).getVisibility());
        assertNull(shown(a, R.id.item0button));
        assertNull(shown(a, R.id.item1button));
        // A success reported to a client that is not ready still rebuilds the products, empty.
        a.billing.products.add(null);
        // The null added first shows the list is rebuilt, not appended to.
        new BillingSetupListener(a.billing).handleBillingSetup(b2.s_2.i);
        assertTrue(a.billing.products.isEmpty());
    }

    @Test
    public void purchasePageShowsSortedSlotsAndLaunchesUnpaidFlow() throws Exception {
        FoodStorageActivity a = start(null).get();
        a.findViewById(R.id.bottomButton).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.add_menu1));
        // Priced slots read title, space, newline and price; the reward slot keeps the space but
        // has no newline or price.
        assertEquals("Ad reward ", shown(a, R.id.item0button));
        assertEquals("Premium 1 month \n$0.99", shown(a, R.id.item1button));
        assertEquals("No ads for one month.", shown(a, R.id.item1text));
        assertEquals("Premium 12 months \n$7.99", shown(a, R.id.item3button));
        assertNull(shown(a, R.id.item4button));

        a.findViewById(R.id.item2button).performClick();
        Intent buy = shadowOf(a).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), buy.getComponent().getClassName());
        assertNotNull(buy.getParcelableExtra("BUY_INTENT"));
        // Launching the flow alone does not set the purchase flag.
        assertFalse(BillingActivity.hasPurchased);

        a.findViewById(R.id.item0button).performClick();
        settle();
        assertNotNull(a.billing.rewardedAd);
        assertTrue(thanked(a));
    }

    @Test
    public void missingListingLeavesThePageWithoutProducts() throws Exception {
        System.setProperty("billingstore.listing", new File("target/no-such-listing.tsv").getAbsolutePath());
        // Waiting for zero products holds at once, so settle then gives the background work time
        // before the list is checked.
        FoodStorageActivity a = start(null, 0).get();
        settle();
        assertTrue(a.billing.products.isEmpty());
        a.showPage(99);
        assertEquals(View.VISIBLE, a.findViewById(R.id.purchaseLayout).getVisibility());
        assertNull(shown(a, R.id.item0button));
        assertNull(shown(a, R.id.item1button));
        assertFalse(a.isFinishing());
    }

    @Test
    public void ratedBuildShowsOneProductWithItsOwnTexts() {
        FoodStorageActivity a = AppTestSupport.start().get();
        // With this rating value the page shows a single product using the _one strings.
        a.billing.setRatingValue("0.9");
        a.showPage(99);
        assertEquals(a.getString(R.string.purchasetitle_one), shown(a, R.id.item0button));
        assertEquals(a.getString(R.string.purchasedescription_one), shown(a, R.id.item0text));
        assertNull(shown(a, R.id.item1button));
    }

    @Test
    public void paidPurchaseIsAcknowledgedStoredAndManagedUntilItEnds() throws Exception {
        System.setProperty("billingstore.listing",
                new File(BillingTest.class.getResource("/billingstore/two-products.tsv").toURI()).getPath());
        ActivityController<FoodStorageActivity> c = start("premium_1month", 2);
        FoodStorageActivity a = c.get();
        StoreBinder store = new StoreBinder(a);
        // A separate StoreBinder reads the store's record of the subscription until it is marked
        // acknowledged.
        assertTrue(await(() -> store.getPurchases(PKG, "subs").get(0).contains("\"acknowledged\":true")));
        SharedPreferences prefs = a.getSharedPreferences("PremiumMain", 0);
        assertEquals(1, prefs.getInt("isPremium", 0));
        assertEquals("premium_1month", a.billing.purchasedProduct);
        assertEquals(PKG, a.billing.purchasedPackageName);

        a.showPage(99);
        // Once paid, the subscription's slot becomes a manage button with no description. Its
        // click opens the store's subscription page for that product and package.
        assertEquals(a.getString(R.string.manage_subscription), shown(a, R.id.item2button));
        assertNull(shown(a, R.id.item2text));
        a.findViewById(R.id.item2button).performClick();
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions?sku=premium_1month&package=" + PKG,
                view.getDataString());

        // Emptying the store and resuming makes the next query find nothing. The stored flag then
        // reads 0, and since the default passed is 1, the 0 must have been written.
        StoreService.clear();
        c.pause().resume();
        assertTrue(await(() -> !BillingActivity.hasPurchased));
        assertEquals(0, prefs.getInt("isPremium", 1));
    }

    @Test
    public void tenthVisitReconnectsAndAsksForIcecreams() throws Exception {
        FoodStorageActivity a = start(null).get();
        b2.b_2 first = BillingActivity.billingClient;
        // Nine visits keep the same client; the tenth replaces it, and the new connection yields a
        // fifth product, icecream9.
        for (int i = 0; i < 9; i++) {
            a.showPage(99);
        }
        assertSame(first, BillingActivity.billingClient);
        a.showPage(99);
        assertNotSame(first, BillingActivity.billingClient);
        assertTrue(await(() -> a.billing.products.size() == 5));
        assertEquals("icecream9", a.billing.products.get(4).c);
    }

    @Test
    public void resumeQueriesAgainUntilDestroyClosesTheConnection() throws Exception {
        ActivityController<FoodStorageActivity> c = start(null);
        // A purchase added after start is seen only after resume queries again.
        StoreService.addPaidPurchase("premium_3month", PKG);
        c.pause().resume();
        assertTrue(await(() -> BillingActivity.hasPurchased));
        b2.b_2 client = BillingActivity.billingClient;
        c.pause().stop().destroy();
        assertFalse(BillingActivity.billingInitialized);
        // After destroy, the client's a field is 3 and its serviceBinder is null.
        assertEquals(3, client.a);
        assertNull(client.serviceBinder);
        StoreService.clear();
        // Calling onResume on the destroyed activity with an empty store runs no query, so the
        // earlier purchase flag survives.
        c.get().onResume();
        settle();
        assertTrue(BillingActivity.hasPurchased);
    }

    @Test
    public void launchWhileAdFreeShowsThanksInstead() throws Exception {
        FoodStorageActivity a = start("premium_12month").get();
        a.showPage(99);
        a.findViewById(R.id.item1button).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(thanked(a));
    }

    @Test
    public void sortSkipsDescriptionsWithoutDigitAndKeepsSlotsOnFailure() throws Exception {
        BillingActivity b = AppTestSupport.start().get().billing;
        kotlin.jvm.internal.Ref.ObjectRef slots = new kotlin.jvm.internal.Ref.ObjectRef();
        // Twenty null slots are handed to the task through a Ref, so they can be swapped between
        // calls.
        slots.element = new ArrayList<>(Collections.nCopies(20, null));
        ProductSortTask task = new ProductSortTask(0, slots, b);
        task.onSortedProducts(b2.s_2.i, new ArrayList<>(Arrays.asList(
                details("9n"), details("ab"), details("3c"), details("-1"), details("5"), details("0a"))));
        assertEquals(Arrays.asList("0a", "3c", "9n"), ids(b));
        // Running f_2 with 15 on the task leaves the products as they were.
        new f_2(15, task).run();
        assertEquals(Arrays.asList("0a", "3c", "9n"), ids(b));
        // Fresh slots go in before the second call so nothing carries over. With b2.s_2.h the
        // given product is not kept and the list ends empty.
        slots.element = new ArrayList<>(Collections.nCopies(20, null));
        task.onSortedProducts(b2.s_2.h, new ArrayList<>(Collections.singletonList(details("1x"))));
        assertTrue(b.products.isEmpty());
    }

    @Test
    public void failedPurchaseResultsKeepStateAndIcecreamGivesNoPremium() throws Exception {
        ActivityController<FoodStorageActivity> c = start("premium_1month");
        BillingActivity b = c.get().billing;
        // Neither running f_2 with 13 on secondaryPurchaseListener nor a ProxyBillingActivity
        // started without data clears the stored purchase.
        new f_2(13, b.secondaryPurchaseListener).run();
        Robolectric.buildActivity(ProxyBillingActivity.class).setup();
        settle();
        assertTrue(BillingActivity.hasPurchased);
        StoreService.clear();
        // A paid icecream3 is recorded as the purchased product, yet it does not set hasPurchased.
        StoreService.addPaidPurchase("icecream3", PKG);
        c.pause().resume();
        assertTrue(await(() -> "icecream3".equals(b.purchasedProduct)));
        assertFalse(BillingActivity.hasPurchased);
    }
}
