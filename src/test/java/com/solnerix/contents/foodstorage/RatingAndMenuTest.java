/*
 * Drives FoodStorageActivity under Robolectric through its rating popup, bottom-bar popup menu,
 * back handling and ending popup, and checks WebActivity's URL filter. setUp gives each test a
 * started activity and its shadow. Every helper that changes the screen then idles the main
 * looper, so posted work has run before the next assertion. Started activities queue up on the
 * shadow, and each check takes the next one off. Tests therefore assert intents in the order the
 * app started them, and a null next entry proves that nothing else opened.
 */
package com.solnerix.contents.foodstorage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.solnerix.crispylib.WebActivity;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class RatingAndMenuTest {
    /**
     * The store details link for the app's own package, expected in the share text and when the
     * in-app review fails.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.solnerix.contents.foodstorage";
    /**
     * Replaced when a test rebuilds the activity, so every helper acts on the activity currently
     * on screen.
     */
    private FoodStorageActivity a;
    private ShadowActivity sa;

    @Before
    public void setUp() {
        a = AppTestSupport.start().get();
        sa = shadowOf(a);
    }

    private void idle() {
        // Clicks, rating changes and activity results can post their work to the main looper;
        // running those tasks here makes their effect visible before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View v(int id) {
        return a.findViewById(id);
    }

    private boolean shown(int id) {
        return v(id).getVisibility() == View.VISIBLE;
    }

    private String text(int id) {
        return ((TextView) v(id)).getText().toString();
    }

    private void click(int id) {
        v(id).performClick();
        idle();
    }

    /**
     * Opens the bottom button's popup and calls its item-click listener with the chosen item, as a
     * tap would; ShadowPopupMenu returns the popup shown most recently, so each bottomButton click
     * must show a fresh PopupMenu.
     */
    private void menu(int id) {
        click(R.id.bottomButton);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id));
        idle();
    }

    private void stars(float n) {
        ((RatingBar) v(R.id.ratingBar)).setRating(n);
        idle();
    }

    private void rate(float n) {
        stars(n);
        click(R.id.rateButton);
    }

    private String viewed() {
        // Takes the next started activity off the queue and requires a plain view intent; when
        // nothing was started the intent is null and this throws before any assertion.
        Intent i = sa.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        return i.getDataString();
    }

    private void assertWebPage(String url, int title) {
        // Consumes one started intent; the title extra is compared with the resolved string of the
        // resource id, not the id itself.
        Intent i = sa.getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(url, i.getStringExtra("url"));
        assertEquals(a.getString(title), i.getStringExtra("title"));
    }

    private View snackbar(int text) {
        // The snackbar is taken to be the newest child of the content frame, so this holds only
        // while nothing was added there after it; it is returned so callers can check its layout
        // params.
        ViewGroup c = (ViewGroup) v(android.R.id.content);
        View bar = c.getChildAt(c.getChildCount() - 1);
        assertEquals(a.getString(text), ((TextView) bar).getText().toString());
        return bar;
    }

    /** Stars swap emoji, texts and label (rated label differs) and enable the rate button. */
    @Test
    public void starsChangeThePopup() {
        assertFalse(v(R.id.rateButton).isEnabled());
        stars(4);
        assertTrue(v(R.id.rateButton).isEnabled());
        assertTrue(shown(R.id.loveEmoji) && !shown(R.id.cryEmoji) && !shown(R.id.smileEmoji));
        assertEquals(a.getString(R.string.love_main), text(R.id.ratingMessage));
        assertEquals(a.getString(R.string.love_sub), text(R.id.ratingSubMessage));
        assertEquals(a.getString(R.string.love_button), text(R.id.rateButton));
        // Dropping from 4 to 3 stars swaps love for cry, so the texts follow the current rating,
        // not the first one chosen.
        stars(3);
        assertTrue(shown(R.id.cryEmoji) && !shown(R.id.loveEmoji));
        assertEquals(a.getString(R.string.cry_main), text(R.id.ratingMessage));
        assertEquals(a.getString(R.string.cry_sub), text(R.id.ratingSubMessage));
        assertEquals(a.getString(R.string.cry_button), text(R.id.rateButton));
        // With the rating value set to "0.9", the same 5 stars give the love_button_one label
        // instead of love_button.
        a.billing.setRatingValue("0.9");
        stars(5);
        assertEquals(a.getString(R.string.love_button_one), text(R.id.rateButton));
    }

    /** Rate button: 0 stars warns, 1-3 opens the survey, a rated build's 4+ opens reviewlink_one. */
    @Test
    public void rateButtonByStars() {
        rate(3);
        assertWebPage(a.getString(R.string.freesurveylink), R.string.survey);
        rate(0);
        // The warning's bottom margin must be at least the bottom button's height, which keeps the
        // snackbar above that button.
        int above = ((ViewGroup.MarginLayoutParams) snackbar(R.string.ratewarn).getLayoutParams()).bottomMargin;
        assertTrue(above >= v(R.id.bottomButton).getHeight());
        assertNull(sa.getNextStartedActivity());
        a.billing.setRatingValue("0.9");
        rate(4);
        assertEquals(a.getString(R.string.reviewlink_one), viewed());
        // The rated build opens reviewlink_one and nothing else.
        assertNull(sa.getNextStartedActivity());
    }

    /** Unrated 4+: the in-app review is asked and runs with a store app installed, so no store page opens. */
    @Test
    public void highRatingReviewsInApp() {
        rate(5);
        assertNull(sa.getNextStartedActivity());
    }

    /** Without a store app the review task fails and the store link opens once. */
    @Test
    public void reviewFailureOpensStoreLink() {
        // The first activity is finished and the store package removed before a new activity is
        // built, so the activity that rates sees no store app; a and sa then point at the new
        // activity.
        a.finish();
        shadowOf(a.getPackageManager()).deletePackage("com.android.vending");
        AppTestSupport.freshProcess();
        a = Robolectric.buildActivity(FoodStorageActivity.class).setup().get();
        sa = shadowOf(a);
        idle();
        rate(4);
        assertEquals(STORE, viewed());
        assertNull(sa.getNextStartedActivity());
    }

    /** Ending popup: close and curtain close, star reopens a reset rating popup, more opens the developer page. */
    @Test
    public void endingPopupButtons() {
        // On the main screen, back opens the ending popup together with its endingBack curtain.
        a.onBackPressed();
        assertTrue(shown(R.id.endingPopup) && shown(R.id.endingBack));
        click(R.id.endingBack);
        assertFalse(shown(R.id.endingPopup) || shown(R.id.endingBack));
        // Five stars are set first, so the reopened popup proves that the rating was reset to zero
        // with the smile emoji.
        stars(5);
        click(R.id.starButton);
        assertTrue(shown(R.id.ratingPopup) && shown(R.id.endingBack) && shown(R.id.smileEmoji));
        assertEquals(0f, ((RatingBar) v(R.id.ratingBar)).getRating(), 0f);
        click(R.id.closeRateButton);
        assertFalse(shown(R.id.ratingPopup) || shown(R.id.endingBack));
        click(R.id.moreButton);
        // Only the developer page's prefix is checked, not the developer id.
        assertTrue(viewed().startsWith("https://play.google.com/store/apps/developer?id="));
    }

    /** Back leaves the purchase page, then opens the ending popup; close-ad closes it, exit finishes. */
    @Test
    public void backAndEndingExit() {
        menu(R.id.add_menu1);
        // Leaving the purchase page with its own back button returns to the list and sets
        // billing.lastInterstitialTime.
        click(R.id.subscrBackButton);
        assertFalse(shown(R.id.purchaseLayout) || shown(R.id.endingPopup));
        assertTrue(shown(R.id.scrollVertical));
        assertTrue(a.billing.lastInterstitialTime > 0);
        menu(R.id.add_menu1);
        // System back on the purchase page also returns to the list without the ending popup; only
        // the next back, on the list, opens it.
        a.onBackPressed();
        assertTrue(shown(R.id.scrollVertical) && !shown(R.id.endingPopup));
        a.onBackPressed();
        assertTrue(shown(R.id.endingPopup) && shown(R.id.endingBack));
        click(R.id.closeAdButton);
        assertFalse(shown(R.id.endingPopup) || shown(R.id.endingBack));
        // lottoBackButton reopens the ending popup, and the activity keeps running until
        // exitButton is clicked.
        click(R.id.lottoBackButton);
        assertTrue(shown(R.id.endingPopup));
        assertFalse(a.isFinishing());
        click(R.id.exitButton);
        assertTrue(a.isFinishing());
    }

    /** WebActivity shows its page and title and keeps notion signup and login from loading. */
    @Test
    public void webActivityShowsPageAndBlocksNotionAuth() {
        Intent i = new Intent(a, WebActivity.class).putExtra("url", "https://example.com/x").putExtra("title", "T");
        Activity web = Robolectric.buildActivity(WebActivity.class, i).setup().get();
        assertEquals("T", web.getTitle().toString());
        WebView view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.com/x", shadowOf(view).getLastLoadedUrl());
        android.webkit.WebViewClient client = shadowOf(view).getWebViewClient();
        // Signup and login paths are blocked even with a query string, while another page of the
        // same host still loads.
        assertTrue(client.shouldOverrideUrlLoading(view, request("https://www.notion.so/signup?x")));
        assertTrue(client.shouldOverrideUrlLoading(view, request("https://www.notion.so/login")));
        assertFalse(client.shouldOverrideUrlLoading(view, request("https://www.notion.so/page")));
    }

    /**
     * Builds a WebResourceRequest through a dynamic proxy: getUrl returns the given URL parsed,
     * and every other call returns false, which fits only methods with a boolean result.
     */
    private static WebResourceRequest request(String url) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (p, m, args) -> m.getName().equals("getUrl") ? Uri.parse(url) : false);
    }

    /** Menu 1 opens the purchase page. */
    @Test
    public void menuOpensPurchasePage() {
        menu(R.id.add_menu1);
        assertTrue(shown(R.id.purchaseLayout));
        assertFalse(shown(R.id.scrollVertical));
    }

    /** Menu 4 shares the store link through KakaoTalk, or copies it; a rated build shares reviewlink_one. */
    @Test
    public void menuShares() {
        menu(R.id.add_menu4);
        Intent i = sa.getNextStartedActivity();
        // The first share goes to KakaoTalk's package, with the fixed recommendation text followed
        // by STORE on its own last line.
        assertEquals("com.kakao.talk", i.getPackage());
        assertEquals("이 앱 정말 좋아요!\n당신께 강력히 추천합니다.\n" + STORE, i.getStringExtra(Intent.EXTRA_TEXT));
        // From here Robolectric fails any start whose intent resolves to no activity; KakaoTalk
        // isn't installed, so the share can't start and the link is copied instead.
        shadowOf(a.getApplication()).checkActivities(true);
        a.billing.setRatingValue("0.9");
        menu(R.id.add_menu4);
        snackbar(R.string.copied);
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is reviewlink_one because of the rating value set just before.
        assertEquals(a.getString(R.string.reviewlink_one), cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Menu 6 reopens the rating popup reset to zero stars. */
    @Test
    public void menuReopensRatingReset() {
        stars(5);
        menu(R.id.add_menu6);
        assertTrue(shown(R.id.ratingPopup) && shown(R.id.endingBack) && shown(R.id.smileEmoji));
        assertFalse(shown(R.id.loveEmoji) || shown(R.id.cryEmoji));
        assertEquals(0f, ((RatingBar) v(R.id.ratingBar)).getRating(), 0f);
        assertEquals(a.getString(R.string.smile_main), text(R.id.ratingMessage));
        assertEquals(a.getString(R.string.smile_sub), text(R.id.ratingSubMessage));
        assertEquals(a.getString(R.string.writereview), text(R.id.rateButton));
    }

    /** Menu 7a/7b open terms and privacy in WebActivity; a returning page ends with onRatingEnd. */
    @Test
    public void menuOpensTermsAndPrivacy() {
        menu(R.id.add_menu7a);
        // peek leaves the intent queued for assertWebPage to consume, and the kept copy lets the
        // test deliver the terms page's result later.
        Intent terms = sa.peekNextStartedActivityForResult().intent;
        assertWebPage(a.getString(R.string.termofserviceurl), R.string.termofservice);
        menu(R.id.add_menu7b);
        assertWebPage(a.getString(R.string.privacypolicyurl), R.string.privacypolicy);
        assertEquals(0, a.billing.lastInterstitialTime);
        // receiveResult matches the kept intent to its request code; even a cancelled result with
        // no data is enough to set billing.lastInterstitialTime.
        sa.receiveResult(terms, Activity.RESULT_CANCELED, null);
        idle();
        assertTrue(a.billing.lastInterstitialTime > 0);
    }

    /** Menu 7c opens the licences screen titled with billing.title. */
    @Test
    public void menuOpensLicences() {
        menu(R.id.add_menu7c);
        Intent i = sa.getNextStartedActivity();
        // The licences screen is OssLicensesMenuActivity, titled with billing.title rather than a
        // string resource.
        assertEquals(OssLicensesMenuActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(a.billing.title, i.getStringExtra("title"));
    }
}
