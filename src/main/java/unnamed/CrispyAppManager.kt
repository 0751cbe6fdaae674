package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import helper.AdsHelper
import com.solnerix.contents.foodstorage.R
import com.google.android.gms.internal.ads.xf
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.gms.ads.AdLoadCallback as PreloadedAd
import j.h_2 as AdRequestConfig
import p3.f_2 as AdRequestWrapper
import y3.a0_2 as AdLogger
import java.util.Date

/**
 * Tracks the foreground activity through activity callbacks, requests an ad whenever a different
 * activity starts, and tries to show one on each start event from the lifecycle owner.
 */
class CrispyAppManager(myApp: Application) : DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    var currentActivity: Activity? = null
    var useSecondaryAd = false
    @JvmField
    var adRequested = false
    @JvmField
    var adShown = false
    @JvmField
    var adShowing = false
    @JvmField
    var primaryAd: xf? = null
    @JvmField
    var secondaryAd: xf? = null
    var adLoadCallback: AdLoadTask? = null
    @JvmField
    var preloadedAd: PreloadedAd? = null
    @JvmField
    var preloadedAdAlt: PreloadedAd? = null
    @JvmField
    var adLoadTime: Long = 0
    @JvmField
    var adUnitId = ""
    var timeoutMillis : Int = 1500
    var firstStart = true
    @JvmField
    val timerHelper: AdsHelper = AdsHelper(1)

    var adsEnabled = true

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    init {
        adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Register ourselves for the activity lifecycle callback.
        myApp.registerActivityLifecycleCallbacks(this)

        // Register our manager for the lifecycle owner.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /** Request an app open ad. */
    fun loadAd() {
        val activity: Activity = currentActivity ?: return

        // Check if the user has a connection to the internet
        var noConnection = 0
        // Below API 23 this check is skipped: noConnection stays 0 and loading goes ahead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val cm: ConnectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: Network? = cm.activeNetwork
            val capabilities: NetworkCapabilities? = cm.getNetworkCapabilities(activeNetwork)
            if (capabilities != null) {
                val cellular = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                val wifiActive = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                // A network with neither a cellular nor a Wi-Fi transport is treated as no
                // connection.
                if (!cellular && !wifiActive) {
                    noConnection = 1
                }
            } else {
                noConnection = 1
            }
        }

        if (noConnection != 0) {
            // Nothing in this class sets adsEnabled back to true, so after one offline check
            // showAd() returns at once from then on.
            adsEnabled = false
            AdsHelper.setLoadingVisible(activity, false)
            return
        }

        // Skip if a fresh primary ad is already loaded or a request is pending.
        if ((primaryAd != null && Date().time - this.adLoadTime < 4 * 3600000) || adRequested) {
            return
        }
        // Set before the request is sent, so another loadAd() call while it is pending returns
        // early. The freshness window above is 4 * 3600000 ms, which is 4 hours.
        adRequested = true

        // Otherwise, we have to load a new one.
        adLoadCallback = AdLoadTask(this, activity, 0)
        val request: AdRequestWrapper = AdRequestWrapper(AdRequestConfig(13))
        xf.a(activity.applicationContext, adUnitId, request, 1, adLoadCallback!!)
    }

    /** Check if ad exists and can be shown. */
    val isAdAvailable: Boolean
        get() = if (useSecondaryAd) {
            secondaryAd != null && Date().time - this.adLoadTime < 4 * 3600000
        } else {
            primaryAd != null && Date().time - this.adLoadTime < 4 * 3600000
        }

    /** Shows the ad if one isn't already showing. */
    fun showAd() {
        // Check that the conditions for displaying an ad have been met
        if (!adsEnabled || adShowing)
            return
        val activity: Activity = currentActivity ?: return

        // Uses the same 4-hour window as isAdAvailable: 4 * 60 * 60 * 1000 = 14,400,000 ms.
        if (!useSecondaryAd && primaryAd != null && Date().time - this.adLoadTime < 4 * 60 * 60 * 1000) {
            primaryAd!!.b.u = AdEventAdapter(this, activity, 0)
            // Set before showing, so a repeated onStart does not start a second show.
            adShowing = true
            try {
                primaryAd!!.a.u3(true)
            } catch (e: RemoteException) {
                AdLogger.l("#007 Could not call remote method.", e)
            }
            // The ad shows at once only after timeoutMillis has passed. Otherwise a timer waits
            // until 100 ms past it. For example, with 1500 and 900 elapsed, the delay is 700 ms.
            if (AdsHelper.elapsedTime() > timeoutMillis)
                primaryAd?.b(activity);
            else
                AdDisplayTimer((timeoutMillis + 100) - AdsHelper.elapsedTime(), this, activity, 0).start()

        } else if (useSecondaryAd && secondaryAd != null && Date().time - this.adLoadTime < 4 * 60 * 60 * 1000) {
            secondaryAd!!.b.u = AdEventAdapter(this, activity, 1)
            adShowing = true
            try {
                secondaryAd?.let { it.a.u3(true) }
            } catch (e: RemoteException) {
                AdLogger.l("#007 Could not call remote method.", e)
            }
            if (AdsHelper.elapsedTime() > timeoutMillis)
                secondaryAd?.b(activity);
            else
                AdDisplayTimer((timeoutMillis + 100) - AdsHelper.elapsedTime(), this, activity, 1).start()
        } else {
            // We can't get an ad right now
            AdsHelper.setLoadingVisible(activity, true)
            if (useSecondaryAd)
                (activity.findViewById<View>(R.id.brandIdentity) as ShapeableImageView?)?.visibility = View.GONE

            // Set even though no ad was displayed here.
            adShown = true
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Nothing
    }

    /** LifecycleObserver method that shows the app open ad when the app moves to foreground. */
    override fun onStart(owner: LifecycleOwner) {
        // Use a shorter delay when the app has been started before
        val thisActivity: Activity? = currentActivity

        if (thisActivity != null) {
            // The first start keeps the initial 1500 ms and later starts use 500 ms. firstStart is
            // only cleared when an activity is present.
            if (!firstStart)
                timeoutMillis = 500
            AdsHelper.setLoadingVisible(thisActivity, true)
            if (useSecondaryAd)
                (thisActivity.findViewById<View>(R.id.brandIdentity) as ShapeableImageView?)?.visibility = View.GONE
            firstStart = false;
        }

        showAd()
    }

    override fun onStop(owner: LifecycleOwner) {
        // Nothing
    }

    /** ActivityLifecycleCallback methods. */
    override fun onActivityStarted(activity: Activity) {
        // Update the current activity and load an ad when another activity starts.
        if (currentActivity != activity) {
            // Must be assigned before loadAd(), which returns early while currentActivity is null.
            // Restarting the same activity does not trigger a new request.
            currentActivity = activity
            loadAd()
        }
    }

    override fun onActivityCreated(
        activity: Activity, bundle:
        Bundle?
    ) { /* Not used */
    }

    override fun onActivityResumed(activity: Activity) { /* Not used */
    }

    override fun onActivityStopped(activity: Activity) { /* Not used */
    }

    override fun onActivityDestroyed(activity: Activity) { /* Not used */
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) { /* Not used */
    }

    override fun onActivityPaused(activity: Activity) { /* Not used */
    }
}
