/*
 * Prepares the conditions a device start would have. freshProcess resets static state kept by the
 * process, registerStore makes StoreService resolvable and bindable as the billing service, and
 * network picks the connectivity. start runs these in that order before building and idling the
 * activity, while await and shownTexts let tests wait for background results and read what the
 * user sees.
 */
package com.solnerix.contents.foodstorage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.ads.BillingActivity;
import billingstore.StoreService;

import com.google.android.gms.ads.MobileAds;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts the app as the device would, with the stand-in store registered and a network chosen. */
final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Clears what the process keeps between starts, as a fresh process would. */
    static void freshProcess() {
        // Static fields outlive one test's activity in the same JVM, so each start resets them to
        // the values these tests begin from: previousRound 1, lastRound 0, no purchase and no load
        // error.
        BillingActivity.billingInitialized = false;
        BillingActivity.hasPurchased = false;
        BillingActivity.hasSubscription = false;
        FoodStorageActivity.lastRound = 0;
        FoodStorageActivity.previousRound = 1;
        StoreService.clear();
        MobileAds.loadError = null;
    }

    /** Registers the stand-in store as the device's store service. */
    static void registerStore() {
        Application app = RuntimeEnvironment.getApplication();
        // The service is declared under the store package and given the billing bind action so a
        // bind intent resolves to it. It is then bound to the binder of a created StoreService.
        // Without this call the app finds no store, which one billing test relies on.
        ComponentName store = new ComponentName("com.android.vending", StoreService.class.getName());
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(store);
        shadowOf(app.getPackageManager()).addIntentFilterForService(store,
                new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        shadowOf(app).setComponentNameAndServiceForBindService(store,
                Robolectric.setupService(StoreService.class).onBind(null));
    }

    /** Gives the active network Wi-Fi (online) or no usable transport (offline). */
    static void network(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline still sets capabilities on the active network, only with no transport, rather
        // than removing the network.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /** A fresh process, the store registered, online, and the main screen started. */
    static ActivityController<FoodStorageActivity> start() {
        freshProcess();
        registerStore();
        network(true);
        ActivityController<FoodStorageActivity> controller =
                Robolectric.buildActivity(FoodStorageActivity.class).setup();
        // Runs what setup posted to the main looper before the controller is returned.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return controller;
    }

    /** Idles the main looper every 10 ms, where background work posts its results, until done holds or tries run out. */
    static boolean await(BooleanSupplier done, int tries) throws InterruptedException {
        // Real sleeps let background threads progress between idles. The worst case is tries × 10
        // ms, for example 3 s for 300, and the final check is returned so callers can assert it.
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }

    /** The texts of the shown views under root, in order. */
    static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A non-visible view ends the walk, so its children are skipped even if they are VISIBLE
        // themselves. Texts come in depth-first order, and empty ones are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
