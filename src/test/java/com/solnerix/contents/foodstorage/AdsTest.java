/*
 * Robolectric tests that start FoodStorageActivity and check the ad views and the state held by
 * BillingActivity and the application's CrispyAppManager. A test starts either through
 * AppTestSupport.start or through startWith, which repeats that preparation with a chosen network,
 * a stored purchase and MobileAds.loadError set before setup, so loads during setup fail. Time
 * moves only when idle advances the paused main looper, so the delays the assertions depend on
 * pass without real waiting. Static flags such as BillingActivity.hasPurchased that a test changes
 * are reset by the next start.
 */
package com.solnerix.contents.foodstorage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import adview.BannerAdView;
import app.ads.BillingActivity;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.km0;
import com.google.android.gms.internal.ads.lq;
import com.google.android.gms.internal.ads.wo;
import com.google.android.gms.internal.ads.xf;
import com.google.android.gms.internal.ads.xs;
import com.google.android.gms.internal.ads.zu;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import unnamed.AdEventAdapter;
import unnamed.CrispyAppManager;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static final LoadAdError ERR = new LoadAdError(3, "no fill");
    private ActivityController<FoodStorageActivity> c;
    private FoodStorageActivity a;
    private BillingActivity b;
    private CrispyAppManager m;

    /**
     * Robolectric builds a new App for each test, so m is that test's manager and never one left
     * over from another test.
     */
    private void begin(ActivityController<FoodStorageActivity> controller) {
        c = controller;
        a = c.get();
        b = a.billing;
        m = ((App) RuntimeEnvironment.getApplication()).crispyAppManager;
    }

    private void start() {
        begin(AppTestSupport.start());
    }

    /**
     * Order matters: freshProcess clears MobileAds.loadError, so the error is set afterwards. The
     * purchase flag is committed synchronously before setup, so it is already stored when the
     * activity is created.
     */
    private void startWith(boolean online, boolean paid, LoadAdError error) {
        AppTestSupport.freshProcess();
        AppTestSupport.registerStore();
        AppTestSupport.network(online);
        MobileAds.loadError = error;
        if (paid) {
            RuntimeEnvironment.getApplication().getSharedPreferences("PremiumMain", 0).edit().putInt("isPremium", 1).commit();
        }
        begin(Robolectric.buildActivity(FoodStorageActivity.class).setup());
    }

    /**
     * Advances the main looper's clock by ms and runs every task that falls due; idle(0) runs only
     * tasks already due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private int vis(int id) {
        return a.findViewById(id).getVisibility();
    }

    /**
     * A full trip to the background and back, as when the user returns to the app.
     */
    private void foreground() {
        c.pause().stop().restart().resume();
    }

    private boolean thanksShown() {
        return AppTestSupport.shownTexts(a.getWindow().getDecorView()).contains(a.getString(R.string.purchaseuser));
    }

    /** Online: both banners sit in their containers, load once on the first layout, and follow pause, resume and destroy. */
    @Test
    public void bannersLoadOnceAndFollowTheActivity() {
        start();
        View adLayout = a.findViewById(R.id.adLayout);
        assertSame(adLayout, b.adBannerView.getParent());
        assertSame(a.findViewById(R.id.adEndingView), b.adBannerLandscapeView.getParent());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, adLayout.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, a.findViewById(R.id.adEndingView).getLayoutParams().height);
        assertEquals(View.GONE, vis(R.id.adEndingProgress));
        // The indicator is forced visible before a relayout. A second load would be expected to
        // hide it as the first did, so still being VISIBLE after 100 ms shows the relayout started
        // no new load.
        a.findViewById(R.id.adEndingProgress).setVisibility(View.VISIBLE);
        adLayout.requestLayout();
        idle(100);
        assertEquals(View.VISIBLE, vis(R.id.adEndingProgress));
        List<String> calls = new ArrayList<>();
        // One recording view replaces both fields, so each lifecycle call is logged twice, once
        // per banner.
        b.adBannerView = b.adBannerLandscapeView = new BannerAdView(a) {
            @Override public void pause() { calls.add("pause"); }
            @Override public void resume() { calls.add("resume"); }
            @Override public void destroy() { calls.add("destroy"); }
        };
        c.pause();
        assertEquals(View.GONE, adLayout.getVisibility());
        c.resume();
        assertEquals(View.VISIBLE, adLayout.getVisibility());
        c.pause().stop().destroy();
        // Trace: the pause gives two pauses, the resume two resumes, the second pause two more,
        // stop nothing, and destroy two destroys.
        assertEquals(Arrays.asList("pause", "pause", "resume", "resume", "pause", "pause", "destroy", "destroy"), calls);
    }

    /** Offline: no banners, the brand logo hides and no app-open ad is loaded. */
    @Test
    public void offlineStartHasNoAds() {
        startWith(false, false, null);
        assertNull(b.adBannerView);
        assertNull(b.adBannerLandscapeView);
        assertEquals(View.GONE, vis(R.id.brandLogo));
        assertEquals(View.GONE, vis(R.id.adLayout));
        idle(2000);
        assertNull(m.primaryAd);
    }

    /** A stored purchase: no banners, the brand logo hides and no app-open ad shows. */
    @Test
    public void adFreeStartHasNoAds() {
        startWith(true, true, null);
        assertNull(b.adBannerView);
        assertEquals(View.GONE, vis(R.id.brandLogo));
        assertEquals(View.GONE, vis(R.id.adLayout));
        idle(2000);
        assertFalse(m.adShowing);
    }

    /** Failed loads: the banner area and its progress hide; the app-open load is retried once, then a new start may load again. */
    @Test
    public void failedLoadsHideBannersAndRetryAppOpenOnce() {
        // The error is in place before setup, so the banners and the app-open ad all fail during
        // it.
        startWith(true, false, ERR);
        assertEquals(View.GONE, vis(R.id.adLayout));
        assertEquals(View.GONE, vis(R.id.adEndingProgress));
        // Even with loads able to succeed again, 2 s of idling leaves no app-open ad, so no
        // further attempt runs after the failures. Only the next activity setup, which shares the
        // same manager, loads one.
        MobileAds.loadError = null;
        idle(2000);
        assertNull(m.primaryAd);
        Robolectric.buildActivity(FoodStorageActivity.class).setup();
        assertNotNull(m.primaryAd);
    }

    /** App-open ad: loaded on start, shown once the indicator was up long enough, reloaded on close, shown again on foreground. */
    @Test
    public void appOpenAdShowsAfterIndicatorAndOnForeground() {
        start();
        xf ad = m.primaryAd;
        assertNotNull(ad);
        // The indicator is still up 1000 ms after start and gone 700 ms later.
        idle(1000);
        assertEquals(View.VISIBLE, vis(R.id.brandProgress));
        idle(700);
        assertEquals(View.GONE, vis(R.id.brandProgress));
        ad.b.dismiss();
        // idle(0) runs the reload the close posted; a different object in primaryAd proves a new
        // ad was loaded.
        idle(0);
        assertNotNull(m.primaryAd);
        assertNotSame(ad, m.primaryAd);
        foreground();
        assertEquals(View.VISIBLE, vis(R.id.brandProgress));
        idle(700);
        assertEquals(View.GONE, vis(R.id.brandProgress));
    }

    /** App-open rules: a failed close-reload is retried, a failed show reloads, an ad older than 4 hours is not shown. */
    @Test
    public void appOpenRetriesReloadsAndExpires() {
        start();
        idle(2000);
        // The error is in force only while dismiss triggers the close reload, so that load fails.
        // Clearing it lets the retry that idle(0) runs succeed.
        MobileAds.loadError = ERR;
        m.primaryAd.b.dismiss();
        MobileAds.loadError = null;
        idle(0);
        assertNotNull(m.primaryAd);
        foreground();
        xf shown = m.primaryAd;
        // A failed show hides the indicator at once, and within 700 ms the ad is replaced with a
        // newly loaded one.
        shown.b.u.onAdFailedToShowFullScreenContent(ERR);
        assertEquals(View.GONE, vis(R.id.brandProgress));
        idle(700);
        assertNotNull(m.primaryAd);
        assertNotSame(shown, m.primaryAd);
        // Moves the load time back 4 × 3,600,000 + 1000 = 14,401,000 ms, one second past four
        // hours. After the next foreground nothing shows, while the indicator stays visible.
        m.adLoadTime -= 4 * 3600_000L + 1000;
        foreground();
        idle(2000);
        assertFalse(m.adShowing);
        assertEquals(View.VISIBLE, vis(R.id.brandProgress));
    }

    /** Back on the lotto page ends the rating: an interstitial loads under the indicator, shows, and clears on close. */
    @Test
    public void ratingEndShowsInterstitial() {
        start();
        idle(2000);
        // The indicator appears at the click, before the interstitial load that idle(0) runs.
        a.findViewById(R.id.lottoBackButton).performClick();
        assertEquals(View.VISIBLE, vis(R.id.brandProgress));
        idle(0);
        wo ad = (wo) b.interstitialAd;
        assertNotNull(ad);
        idle(500);
        assertEquals(View.GONE, vis(R.id.brandProgress));
        ad.c.dismiss();
        assertNull(b.interstitialAd);
    }

    /** Interstitial rules: a failed show clears it, 10 s spacing, a failed load hides the indicator, none when ad-free. */
    @Test
    public void interstitialSpacingFailuresAndAdFree() {
        start();
        idle(2000);
        View refresh = a.findViewById(R.id.refreshLottoButton);
        refresh.performClick();
        // idle(600) lets the first interstitial load, so its show failure can be raised by hand.
        idle(600);
        ((wo) b.interstitialAd).c.u.onAdFailedToShowFullScreenContent(ERR);
        assertNull(b.interstitialAd);
        // A click within 10 s of the last interstitial is ignored: the indicator never appears.
        refresh.performClick();
        assertEquals(View.GONE, vis(R.id.brandProgress));
        // Pushing the last time back 10,001 ms puts it just past the 10 s spacing, so the next
        // click proceeds.
        b.lastInterstitialTime -= 10_001;
        MobileAds.loadError = ERR;
        refresh.performClick();
        assertEquals(View.VISIBLE, vis(R.id.brandProgress));
        idle(0);
        assertEquals(View.GONE, vis(R.id.brandProgress));
        assertNull(b.interstitialAd);
        b.lastInterstitialTime -= 10_001;
        MobileAds.loadError = null;
        BillingActivity.hasPurchased = true;
        refresh.performClick();
        idle(600);
        assertNull(b.interstitialAd);
    }

    /** The purchase page's first slot shows a rewarded ad whose reward thanks the user; ad-free users are thanked at once. */
    @Test
    public void rewardedAdThanksTheUser() throws InterruptedException {
        start();
        idle(2000);
        // Products arrive from background work, so this polls with real sleeps until the list
        // fills.
        AppTestSupport.await(() -> !b.products.isEmpty(), 300);
        a.findViewById(R.id.bottomButton).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.add_menu1));
        View slot = a.findViewById(R.id.item0button);
        slot.performClick();
        assertEquals(View.VISIBLE, vis(R.id.brandProgress));
        assertFalse(thanksShown());
        // The thanks text is absent at the click and present once idle(0) has run the load.
        idle(0);
        assertEquals(View.GONE, vis(R.id.brandProgress));
        assertTrue(thanksShown());
        zu ad = b.rewardedAd;
        ad.c.dismiss();
        assertNull(b.rewardedAd);
        idle(3000);
        BillingActivity.hasPurchased = true;
        slot.performClick();
        idle(0);
        assertTrue(thanksShown());
    }

    /** A dismissed consent form marks the subscription and hides the brand logo. */
    @Test
    public void consentDismissedHidesBrandLogo() {
        start();
        a.onConsentFormDismissed(new km0());
        assertTrue(BillingActivity.hasSubscription);
        assertEquals(View.GONE, vis(R.id.brandLogo));
    }

    /** Mediation: the adapter's events reach the listener as opened and closed. */
    @Test
    public void mediationForwardsOpenedAndClosed() {
        List<String> calls = new ArrayList<>();
        // The anonymous listener logs which override is called, so showing then dismissing must
        // reach l before p.
        AdEventAdapter adapter = new AdEventAdapter(new AbstractAdViewAdapter(), new xs(new lq() {
            @Override public void p() { calls.add("closed"); }
            @Override public void l() { calls.add("opened"); }
        }));
        adapter.onAdShowedFullScreenContent();
        adapter.onAdDismissedFullScreenContent();
        assertEquals(Arrays.asList("opened", "closed"), calls);
    }
}
