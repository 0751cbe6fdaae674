/*
 * Builds and runs the main screen; most of its state lives on the `billing` helper and on static
 * fields of BillingActivity, which onResume, onDestroy and showPage read and change. onCreate
 * points `billing` back at this activity and fills its fields and listeners. It then decides from
 * the network state whether to show banner ads, fills a year spinner and 45 number views, and
 * downloads FoodStorageAct.txt from the default Firebase Storage bucket, passing the result to
 * `billing`. onDestroy reverses that setup and may start a review-notification timer. showPage
 * hides the five product slots and, only for menu id 99, fills them from `billing`'s products and
 * shows the purchase layout.
 */
package com.solnerix.contents.foodstorage

import android.content.Context
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.ScrollView
import android.widget.Spinner
import androidx.activity.b_2
import androidx.activity.f_2
import androidx.fragment.app.MainBackCallback
import kotlin.jvm.internal.Ref

import helper.AdsHelper

import adview.BannerAdView as BannerView
import adsupport.ConsentFormListener

import analytics.AnalyticsHolder

import app.ads.AdLayoutListener
import app.ads.BannerLayoutListener
import app.ads.BillingActivity
import app.ads.ActionClickListener as EndingClickListener
import app.ads.ListItemClickListener
import app.ads.MainClickListener
import app.ads.PackageFlagsUtil
import app.ads.RatingChangeListener
import app.ads.ReviewNotificationTimer

import callbacks.ResultCallback

import checks.Checks

import cloudstorage.FailureHandler
import cloudstorage.StorageExecutors
import cloudstorage.StorageInstance
import cloudstorage.StorageLocation
import cloudstorage.StreamProcessor
import cloudstorage.StreamTask
import cloudstorage.SuccessAdapter
import cloudstorage.SuccessHandler

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.internal.ads.km0
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.analytics.FirebaseAnalytics

import compat.CompatActivity

import contract.ResultContract

import firebasecore.CoreApp

import handlers.ResultAdapter

import java.io.UnsupportedEncodingException
import java.util.Calendar
import java.util.Date

import app.menu.ActionClickListener
import app.menu.ValueHolder

import paths.PathUtils

import w5.l_2 as ReviewClient
import j6.e_2 as ReviewService

import f5.j_2 as TaskSource

class FoodStorageActivity : CompatActivity(), ConsentFormListener, OnUserEarnedRewardListener {
    /**
     * Back-press handler built around this activity; onCreate registers it with the activity as
     * lifecycle owner and also hands it to `billing`.
     */
    @JvmField
    val backPressedCallback = MainBackCallback(this)
    /**
     * Holds nearly all screen state (views, ads, products, flags); its `activity` field is set
     * first thing in onCreate and every later lookup goes through it.
     */
    @JvmField
    val billing = BillingActivity()
    /**
     * Assigned once in onCreate before the storage download reads it; touching it before onCreate
     * finishes throws UninitializedPropertyAccessException.
     */
    lateinit var firebaseStorage : StorageInstance

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)
        // Must come before any `billing.activity` access below; the whole method reads views and
        // preferences through it.
        billing.activity = this

        val context = applicationContext
        // API 33 and later need the PackageInfoFlags overload of getPackageInfo; older levels take
        // the plain int flags, here 0.
        val packageInfo: PackageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.getPackageInfo(context.packageName, PackageFlagsUtil.defaultPackageInfoFlags())
        } else {
            context.packageManager.getPackageInfo(context.packageName, 0)
        }
        val versionName = packageInfo.versionName

        billing.ratingValue = versionName
        // Title is the version in parentheses followed by the licence string, e.g. "(1.2) " plus
        // R.string.licensestr.
        billing.title = "($versionName) ${getString(R.string.licensestr)}"
        billing.backCallback = backPressedCallback
        val hostActivity = billing.activity as CompatActivity
        // The key joins "activity_rq#" with the next value of the activity's counter, so each
        // registration gets a unique key. Registering here in onCreate meets the
        // ActivityResultRegistry rule that a lifecycle owner registers before it reaches STARTED.
        billing.resultLauncher = hostActivity.resultRegistry.register(
            "activity_rq#" + hostActivity.nextRequestCode.getAndIncrement(),
            hostActivity, ResultContract(), ResultCallback(1, billing)
        )
        backDispatcher.addCallback(this, backPressedCallback)

        // Double-checked locking: the outer check skips the lock once an instance exists, and the
        // inner check stops two threads that both saw null from creating two FirebaseAnalytics
        // instances.
        if (AnalyticsHolder.instance == null) {
            synchronized(AnalyticsHolder.lock) {
                if (AnalyticsHolder.instance == null) {
                    val app = CoreApp.getInstance()
                    app.checkNotDeleted()
                    AnalyticsHolder.instance = FirebaseAnalytics.getInstance(app.applicationContext)
                }
            }
        }
        // Fails with NullPointerException if the holder is still null; the value itself is not
        // used.
        AnalyticsHolder.instance!!

        val firebaseApp = CoreApp.getInstance()
        firebaseApp.checkNotDeleted()
        val options = firebaseApp.options
        val bucket = options.storageBucket
        // Without a configured storageBucket the instance is created with a null location; the
        // bucket-name check before the download then throws if the instance reports an empty name.
        firebaseStorage = if (bucket == null) {
            StorageInstance.create(firebaseApp, null)
        } else {
            try {
                firebaseApp.checkNotDeleted()
                StorageInstance.create(firebaseApp, Checks.normalizeUri("gs://" + options.storageBucket))
            } catch (e: UnsupportedEncodingException) {
                Log.e("FirebaseStorage", "Unable to parse bucket:" + bucket, e)
                throw IllegalArgumentException("The storage Uri could not be parsed.")
            }
        }
        // Assumes the Application object is the app's App class; any other class makes the cast
        // throw ClassCastException.
        billing.appManager = (application as App).crispyAppManager

        // Any nonzero stored int counts as purchased; a missing key reads as 0, so the default is
        // not purchased.
        BillingActivity.hasPurchased = billing.activity.getSharedPreferences("PremiumMain", Context.MODE_PRIVATE).getInt("isPremium", 0) != 0

        // When ad-free, `online` below is false too, so hideBrandLogo also runs in the else
        // branch.
        if (AdsHelper.isAdFree()) {
            billing.hideBrandLogo()
        }

        (billing.activity.findViewById<View>(R.id.exitButton) as MaterialButton).setOnClickListener(MainClickListener(billing, 9))

        // ads are shown only on a cellular or Wi-Fi connection (always below API 23)
        val online = !AdsHelper.isAdFree() && if (Build.VERSION.SDK_INT >= 23) {
            val connectivityManager = billing.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Only a cellular or Wi-Fi transport counts; no active network gives null capabilities
            // and so false.
            capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
        } else {
            true
        }

        if (online) {
            // The Mobile Ads SDK is initialised before any banner view is created.
            MobileAds.initialize(billing.activity, ValueHolder(1))

            billing.adBannerView = BannerView(billing.activity)
            val adLayout = billing.activity.findViewById<View>(R.id.adLayout) as LinearLayout
            adLayout.addView(billing.adBannerView)
            // Listens for layout passes on the container, with the container itself handed to
            // BannerLayoutListener.
            adLayout.viewTreeObserver.addOnGlobalLayoutListener(BannerLayoutListener(billing, adLayout))

            val adEndingProgress = billing.activity.findViewById<CircularProgressIndicator>(R.id.adEndingProgress)

            billing.adBannerLandscapeView = BannerView(billing.activity)
            val adEndingLayout = billing.activity.findViewById<LinearLayout>(R.id.adEndingView)
            adEndingLayout.addView(billing.adBannerLandscapeView)
            // The landscape/ending banner gets its own layout listener, which receives the
            // container wrapped in a Ref.ObjectRef together with the progress indicator.
            adEndingLayout.viewTreeObserver.addOnGlobalLayoutListener(AdLayoutListener(billing, Ref.ObjectRef<Any?>().apply { element = adEndingLayout }, adEndingProgress))
            billing.updateAdVisibility()
        } else {
            billing.hideBrandLogo()
            // Safe call: if the app manager is null, nothing is disabled.
            billing.appManager?.adsEnabled = false
        }

        // Both flags are set true here and set back to false in onDestroy.
        billing.notified = true
        billing.pending = true

        billing.anchorViewId = R.id.bottomButton

        val closeRateButton = billing.activity.findViewById<View>(R.id.closeRateButton) as FloatingActionButton
        val endingBack = billing.activity.findViewById<View>(R.id.endingBack) as ImageView
        closeRateButton.setOnClickListener(EndingClickListener(billing, 0))
        endingBack.setOnClickListener(EndingClickListener(billing, 1))
        val reviewContext: Context = billing.activity
        // Uses the application context when one exists and falls back to the activity context
        // otherwise.
        billing.reviewManager = ReviewClient(ReviewService(reviewContext.applicationContext ?: reviewContext))

        val ratingBar = billing.activity.findViewById<View>(R.id.ratingBar) as RatingBar
        val smileEmoji = billing.activity.findViewById<View>(R.id.smileEmoji) as ShapeableImageView
        val loveEmoji = billing.activity.findViewById<View>(R.id.loveEmoji) as ShapeableImageView
        val cryEmoji = billing.activity.findViewById<View>(R.id.cryEmoji) as ShapeableImageView
        val ratingMessage = billing.activity.findViewById<View>(R.id.ratingMessage) as MaterialTextView
        val ratingSubMessage = billing.activity.findViewById<View>(R.id.ratingSubMessage) as MaterialTextView
        val rateButton = billing.activity.findViewById<View>(R.id.rateButton) as MaterialButton
        // One listener receives the rate button (in a Ref.ObjectRef), the three emoji images and
        // both message views, so it can update all of them from a single rating change.
        ratingBar.setOnRatingBarChangeListener(
            RatingChangeListener(billing, Ref.ObjectRef<Any?>().apply { element = rateButton }, smileEmoji, loveEmoji, cryEmoji, ratingMessage, ratingSubMessage)
        )
        rateButton.setOnClickListener(ActionClickListener(1, Ref.ObjectRef<Any?>().apply { element = ratingBar }, billing))
        // Safe calls: if either button is missing from the layout it is skipped instead of
        // throwing, unlike the casting lookups above.
        billing.activity.findViewById<MaterialButton>(R.id.starButton)?.setOnClickListener(EndingClickListener(billing, 2))
        billing.activity.findViewById<MaterialButton>(R.id.moreButton)?.setOnClickListener(EndingClickListener(billing, 3))

        (billing.activity.findViewById<View>(R.id.closeAdButton) as FloatingActionButton).setOnClickListener(MainClickListener(billing, 5))
        // These three controls are searched from the window's root view with safe calls, so any
        // that are absent are skipped.
        val rootView = billing.activity.window.decorView.rootView
        rootView.findViewById<ImageButton>(R.id.lottoBackButton)?.setOnClickListener(MainClickListener(billing, 6))
        rootView.findViewById<ExtendedFloatingActionButton>(R.id.refreshLottoButton)?.setOnClickListener(MainClickListener(billing, 7))
        rootView.findViewById<ExtendedFloatingActionButton>(R.id.viewLottoPrize)?.setOnClickListener(MainClickListener(billing, 8))

        val spinner = billing.activity.findViewById<Spinner>(R.id.spinnerYear)
        val years = ArrayList<String>()
        // Position 0 holds a label entry, so a selected position p of 1 or more maps to year
        // currentYear - (p - 1).
        years.add("태어난 연도")
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Counts down from the current year: with current year Y the list is the label, then Y,
        // Y-1, … Y-100, giving 102 entries in all.
        for (year in currentYear downTo currentYear - 100) {
            years.add(year.toString())
        }
        val yearAdapter = ArrayAdapter(billing.activity.applicationContext, R.layout.lotto_spinner_item, years)
        billing.spinnerAdapter = yearAdapter
        yearAdapter.setDropDownViewResource(R.layout.lotto_spinner_item)
        spinner?.adapter = billing.spinnerAdapter
        // `billing` itself receives the spinner's item-selected callbacks.
        spinner?.onItemSelectedListener = billing

        val lottoTextViews = billing.lottoTextViews
        // Cleared first so that a re-created activity does not append a second set of views;
        // afterwards index i holds lottoTextN(i+1), for 45 entries.
        lottoTextViews.clear()
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN1))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN2))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN3))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN4))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN5))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN6))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN7))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN8))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN9))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN10))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN11))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN12))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN13))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN14))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN15))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN16))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN17))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN18))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN19))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN20))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN21))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN22))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN23))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN24))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN25))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN26))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN27))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN28))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN29))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN30))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN31))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN32))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN33))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN34))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN35))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN36))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN37))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN38))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN39))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN40))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN41))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN42))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN43))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN44))
        lottoTextViews.add(billing.activity.findViewById(R.id.lottoTextN45))

        // Runs only after all 45 number views are in lottoTextViews.
        billing.refreshLottoNumbers()
        // A billing connection is started on every onCreate; showPage may start it again.
        billing.startBillingConnection()

        val bottomButton = findViewById<View>(R.id.bottomButton) as ExtendedFloatingActionButton
        bottomButton.setOnClickListener(ActionClickListener(0, this, bottomButton))

        // download FoodStorageAct.txt from the default storage bucket
        val firebase = firebaseStorage
        val bucketName = firebase.bucketName
        // Throws IllegalStateException when the storage instance has no bucket name, which aborts
        // onCreate.
        if (TextUtils.isEmpty(bucketName)) {
            throw IllegalStateException("FirebaseApp was not initialized with a bucket name.")
        }
        val uri = Uri.Builder().scheme("gs").authority(bucketName).path("/").build()
        Checks.requireNotNull(uri, "uri must not be null")
        Checks.checkArgument(
            "The supplied bucketname does not match the storage bucket of the current instance.",
            TextUtils.isEmpty(bucketName) || uri.authority.equals(bucketName, ignoreCase = true)
        )
        val path = "FoodStorageAct.txt"
        Checks.checkArgument("childName cannot be null or empty", !TextUtils.isEmpty(path))
        val normalizedPath = PathUtils.normalizeSlashes(path)
        val builder = uri.buildUpon()
        val encodedPath = if (TextUtils.isEmpty(normalizedPath)) {
            ""
        } else {
            val encoded = Uri.encode(normalizedPath)
            Checks.checkNotNull(encoded)
            // Uri.encode also escapes '/', so "%2F" is turned back into "/" to keep nested paths
            // as separate segments, e.g. "a/b c.txt" becomes "a%2Fb%20c.txt" and then
            // "a/b%20c.txt". For "FoodStorageAct.txt" nothing changes, since letters and '.' are
            // not escaped.
            encoded.replace("%2F", "/")
        }
        val fileLocation = StorageLocation(builder.appendEncodedPath(encodedPath).build(), firebase)
        val pendingResult = TaskSource()
        val downloadTask = StreamTask(fileLocation)
        val processor = StreamProcessor(pendingResult)
        // A task accepts only one processor; a second assignment fails this check.
        Checks.checkState(downloadTask.processor == null)
        downloadTask.processor = processor
        // Success and failure listeners both forward into `pendingResult`, so its task completes
        // either way.
        downloadTask.successManager.addListener(null, SuccessHandler(pendingResult))
        downloadTask.failureManager.addListener(null, FailureHandler(pendingResult))
        // 2 is the queued state; the task starts only when it could be queued
        if (downloadTask.trySetState(2)) {
            StorageExecutors.commandPool.execute(b_2(11, downloadTask))
        }
        // Only success is forwarded on to `billing`, through ResultAdapter; this method adds no
        // failure listener on `pendingResult`.
        pendingResult.a.addOnSuccessListener(SuccessAdapter(2, ResultAdapter(1, billing)))
    }

    public override fun onDestroy() {
        // Safe calls: the banners exist only when onCreate took the online branch.
        billing.adBannerView?.destroy()
        billing.adBannerLandscapeView?.destroy()

        // The connection is torn down only while BillingActivity reports it initialised and
        // `billing.isRated` is false.
        if (!billing.isRated && BillingActivity.billingInitialized) {
            val billingClient = BillingActivity.billingClient
            try {
                billingClient.d.close()
                val serviceConnection = billingClient.serviceConnection
                if (serviceConnection != null) {
                    // The listener is cleared and the connection marked released under the
                    // connection's lock, so anything reading that state under the same lock sees
                    // both changes together.
                    synchronized(serviceConnection.lock) {
                        serviceConnection.listener = null
                        serviceConnection.released = true
                    }
                }
                // Unbinding happens only when both a connection and a binder exist; the binder
                // reference is nulled afterwards in every case.
                if (billingClient.serviceConnection != null && billingClient.serviceBinder != null) {
                    z4.i_2.e("BillingClient", "Unbinding from service.")
                    billingClient.e.unbindService(billingClient.serviceConnection)
                    billingClient.serviceConnection = null
                }
                billingClient.serviceBinder = null
                val executors = billingClient.executor
                if (executors != null) {
                    // shutdownNow interrupts running work and drops queued tasks before the
                    // executor reference is cleared.
                    executors.shutdownNow()
                    billingClient.executor = null
                }
            } catch (e: Exception) {
                // Any exception during teardown is logged and not rethrown, and the finally block
                // still sets the client field to 3.
                z4.i_2.g("BillingClient", "There was an exception while ending connection!", e)
            } finally {
                billingClient.a = 3
            }
            // Cleared only when this teardown branch ran.
            BillingActivity.billingInitialized = false
        }

        billing.pending = false
        billing.notified = false

        if (!AdsHelper.isAdFree()) {
            val prefs = billing.activity.getSharedPreferences("Main", Context.MODE_PRIVATE)
            val time = prefs.getLong("LastNotiTimeA", 0L)

            // A stored time of 0 means no notification time was ever saved. Otherwise the timer
            // starts once more than 86,400,000 ms (24 hours) have passed, e.g. a time saved 25
            // hours ago gives 90,000,000 > 86,400,000.
            if (time == 0L || Date().time - time > 86400000L) {
                ReviewNotificationTimer(billing).start()
            }
        }
        super.onDestroy()
    }

    public override fun onPause() {
        billing.adBannerView?.pause()
        billing.adBannerLandscapeView?.pause()
        // Ad layouts are hidden and banners paused before the superclass pause runs.
        billing.hideAdLayout()
        super.onPause()
    }

    public override fun onResume() {
        // The superclass resume runs first, then the banners resume.
        super.onResume()
        billing.adBannerView?.resume()
        billing.adBannerLandscapeView?.resume()

        // Re-queries "subs" purchases on every resume under the same condition onDestroy uses for
        // teardown.
        if (!billing.isRated && BillingActivity.billingInitialized) {
            val billingClient = BillingActivity.billingClient
            val ready = billingClient.a()
            val listener = billing.secondaryPurchaseListener
            val productType = "subs"

            when {
                // When the client is not ready, the listener is called directly with a failure
                // result and no query starts.
                !ready -> listener.onPurchaseUpdate(b2.s_2.j, z4.b_2.y)
                TextUtils.isEmpty(productType) -> {
                    z4.i_2.f("BillingClient", "Please provide a valid product type.")
                    listener.onPurchaseUpdate(b2.s_2.e, z4.b_2.y)
                }
                // The query call gets a 30000L argument and a second callback built from the
                // listener. Only a null return reports the client's current result to the listener
                // here; a non-null return does nothing further in this method.
                billingClient.d(
                    b2.o_2(billingClient, productType, listener, 2), 30000L,
                    f_2(13, listener), billingClient.b()
                ) == null -> listener.onPurchaseUpdate(billingClient.c(), z4.b_2.y)
            }
        }
        // Runs on every resume, whatever happened with billing.
        billing.updateAdVisibility()
    }

    /**
     * Every call first hides all five product buttons and texts, hides the purchase layout and
     * shows the scroll view. Only id 99 goes further, filling the slots and swapping the two
     * layouts back.
     */
    fun showPage(selectedMenuId: Int) {
        val button0 = billing.activity.findViewById<View>(R.id.item0button) as MaterialButton
        val button1 = billing.activity.findViewById<View>(R.id.item1button) as MaterialButton
        val button2 = billing.activity.findViewById<View>(R.id.item2button) as MaterialButton
        val button3 = billing.activity.findViewById<View>(R.id.item3button) as MaterialButton
        val button4 = billing.activity.findViewById<View>(R.id.item4button) as MaterialButton
        val text0 = billing.activity.findViewById<View>(R.id.item0text) as MaterialTextView
        val text1 = billing.activity.findViewById<View>(R.id.item1text) as MaterialTextView
        val text2 = billing.activity.findViewById<View>(R.id.item2text) as MaterialTextView
        val text3 = billing.activity.findViewById<View>(R.id.item3text) as MaterialTextView
        val text4 = billing.activity.findViewById<View>(R.id.item4text) as MaterialTextView
        button0.visibility = View.GONE
        button1.visibility = View.GONE
        button2.visibility = View.GONE
        button3.visibility = View.GONE
        button4.visibility = View.GONE
        text0.visibility = View.GONE
        text1.visibility = View.GONE
        text2.visibility = View.GONE
        text3.visibility = View.GONE
        text4.visibility = View.GONE

        // previousRound takes the old lastRound only if that value was 1000 or more. For example,
        // lastRound 1005 then id 99 gives previousRound 1005 and lastRound 99; a following id 1002
        // leaves previousRound at 1005, since 99 is below 1000.
        if (lastRound != selectedMenuId) {
            if (lastRound >= 1000) {
                previousRound = lastRound
            }
            lastRound = selectedMenuId
        }

        val purchaseLayout = findViewById<View>(R.id.purchaseLayout) as LinearLayout
        purchaseLayout.visibility = View.GONE
        val scrollVertical = findViewById<View>(R.id.scrollVertical) as ScrollView
        scrollVertical.visibility = View.VISIBLE

        when (selectedMenuId) {
            99 -> {
                billing.startBillingConnection()
                billing.lottoSelectionCount++

                if (billing.lottoSelectionCount == 10 && !billing.isRated) {
                    billing.adLoaded = true
                    BillingActivity.billingInitialized = false
                    billing.startBillingConnection()
                }

                // Same view ids as those hidden at the top of the method, looked up again.
                val object0 = billing.activity.findViewById<View>(R.id.item0button) as MaterialButton
                val object1 = billing.activity.findViewById<View>(R.id.item1button) as MaterialButton
                val object2 = billing.activity.findViewById<View>(R.id.item2button) as MaterialButton
                val object3 = billing.activity.findViewById<View>(R.id.item3button) as MaterialButton
                val object4 = billing.activity.findViewById<View>(R.id.item4button) as MaterialButton
                val object0text = billing.activity.findViewById<View>(R.id.item0text) as MaterialTextView
                val object1text = billing.activity.findViewById<View>(R.id.item1text) as MaterialTextView
                val object2text = billing.activity.findViewById<View>(R.id.item2text) as MaterialTextView
                val object3text = billing.activity.findViewById<View>(R.id.item3text) as MaterialTextView
                val object4text = billing.activity.findViewById<View>(R.id.item4text) as MaterialTextView
                val backButton: ImageButton? = billing.activity.findViewById(R.id.subscrBackButton)

                if (backButton != null) {
                    backButton.setOnClickListener(MainClickListener(billing, 1))
                }

                object0.visibility = View.GONE
                object1.visibility = View.GONE
                object2.visibility = View.GONE
                object3.visibility = View.GONE
                object4.visibility = View.GONE
                object0text.visibility = View.GONE
                object1text.visibility = View.GONE
                object2text.visibility = View.GONE
                object3text.visibility = View.GONE
                object4text.visibility = View.GONE

                // When rated, only slot 0 is shown, with MainClickListener code 2.
                if (billing.isRated) {
                    object0.text = billing.getProductTitle(0)
                    object0text.text = billing.getProductDescription(0)
                    object0.visibility = View.VISIBLE
                    object0text.visibility = View.VISIBLE
                    object0.setOnClickListener(MainClickListener(billing, 2))
                } else {
                    val productCount = billing.products.size

                    // Slots 0 to 4 are filled in order; products at index 5 or higher match no
                    // branch and get no slot. Slot 0 uses MainClickListener code 3, and slot i (1
                    // to 4) uses ListItemClickListener with index i and code i-1.
                    for (i in 0 until productCount) {
                        val titleText: String? = billing.getProductTitle(i)
                        val descText: String? = billing.getProductDescription(i)

                        when (i) {
                            0 -> {
                                object0.text = titleText
                                object0text.text = descText
                                object0.visibility = View.VISIBLE
                                object0text.visibility = View.VISIBLE
                                object0.setOnClickListener(MainClickListener(billing, 3))
                            }
                            1 -> {
                                object1.text = titleText
                                object1text.text = descText
                                object1.visibility = View.VISIBLE
                                object1text.visibility = View.VISIBLE
                                object1.setOnClickListener(ListItemClickListener(billing, i, 0))
                            }
                            2 -> {
                                object2.text = titleText
                                object2text.text = descText
                                object2.visibility = View.VISIBLE
                                object2text.visibility = View.VISIBLE
                                object2.setOnClickListener(ListItemClickListener(billing, i, 1))
                            }
                            3 -> {
                                object3.text = titleText
                                object3text.text = descText
                                object3.visibility = View.VISIBLE
                                object3text.visibility = View.VISIBLE
                                object3.setOnClickListener(ListItemClickListener(billing, i, 2))
                            }
                            4 -> {
                                object4.text = titleText
                                object4text.text = descText
                                object4.visibility = View.VISIBLE
                                object4text.visibility = View.VISIBLE
                                object4.setOnClickListener(ListItemClickListener(billing, i, 3))
                            }
                        }
                    }

                    // With exactly two products and a stored purchase, slot 2 is reused as a
                    // manage-subscription button, with its description text hidden.
                    if (productCount == 2 && BillingActivity.hasPurchased) {
                        val manageText: String = billing.activity.getString(R.string.manage_subscription)
                        object2.text = manageText
                        object2text.text = ""
                        object2.visibility = View.VISIBLE
                        object2text.visibility = View.GONE
                        object2.setOnClickListener(MainClickListener(billing, 4))
                    }
                }

                // Reverses the defaults set above: the purchase layout is shown and the scroll
                // view hidden.
                purchaseLayout.visibility = View.VISIBLE
                scrollVertical.visibility = View.GONE
            }
        }
    }

    override fun onConsentFormDismissed(formError: km0) {
        // Runs whatever formError holds, so any dismissal sets the flag and hides the logo.
        BillingActivity.hasSubscription = true
        billing.hideBrandLogo()
    }

    /**
     * A watched rewarded ad ends like a purchase made while ad-free: with the thanks message.
     */
    override fun onUserEarnedReward() {
        billing.showPurchaseThanks()
    }

    /**
     * Static fields are shared by all instances of this activity and keep their values across
     * activity re-creation within the same process.
     */
    companion object {
        @JvmField
        var lastRound = 0
        @JvmField
        var previousRound = 1
    }
}
