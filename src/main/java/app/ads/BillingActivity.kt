/*
 * Controls ads and billing for one screen, and also drives a lotto-number display and a year
 * spinner. It shows or hides the banner layouts depending on the ad-free status and the network,
 * limits interstitial loads to one per ten seconds, and loads rewarded ads on request. It opens a
 * single billing connection per process into the shared static billingClient, then builds and
 * launches a purchase flow for an entry of products, checking and filling the purchase Bundle
 * itself. handlePurchase records finished purchases and requests acknowledgement for them.
 * startBillingConnection must run before launchPurchaseFlow or handlePurchase, because both read
 * the lateinit billingClient, and isRated short-circuits every billing method.
 */
package app.ads

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner

import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.solnerix.contents.foodstorage.R
import com.google.android.gms.internal.ads.zu
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView

import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.random.Random

import org.json.JSONObject

import helper.AdsHelper

/**
 * Registers as an AdapterView listener, but onItemSelected only reacts when the event's adapter
 * equals the year spinner's adapter, so attaching it to other spinners has no effect.
 */
class BillingActivity : RatingBase(), AdapterView.OnItemSelectedListener {
    @JvmField
    var bannerLoaded = false
    @JvmField
    var landscapeBannerLoaded = false
    @JvmField
    var adBannerView: adview.BannerAdView? = null
    @JvmField
    var adBannerLandscapeView: adview.BannerAdView? = null
    @JvmField
    var rewardedAd: zu? = null
    @JvmField
    var interstitialAd: z3.a_2? = null
    @JvmField
    var adLoaded = false
    @JvmField
    var lastInterstitialTime:Long = 0
    var lottoSelectionCount = 0
    var spinnerAdapter: ArrayAdapter<*>? = null
    @JvmField
    var adsDisabled = false

    /**
     * Product entries indexed by list position; launchPurchaseFlow, getProductTitle and
     * getProductDescription each compare size with the index before reading, and entries may be
     * null.
     */
    @JvmField
    val products = ArrayList<b2.k_2?>()

    /**
     * This listener is the one passed to the billing client when startBillingConnection creates
     * it.
     */
    @JvmField
    val primaryPurchaseListener = PurchaseUpdateListener(this)
    @JvmField
    val secondaryPurchaseListener = PurchaseUpdateListener(this)

    /**
     * Stays empty until handlePurchase copies the packageName field out of a processed purchase's
     * JSON.
     */
    @JvmField
    var purchasedPackageName = ""
    /**
     * Holds the first product of the last processed purchase; it stays empty when that purchase
     * lists no products.
     */
    @JvmField
    var purchasedProduct = ""
    val purchaseCallback = q2.d_2(8)

    /**
     * The only source of randomness for refreshLottoNumbers.
     */
    val random: Random

    init {
        // Seed the generator from the current nano time
        val nanoTime = System.nanoTime()
        // Seeding from System.nanoTime gives each instance of this class its own sequence.
        random = Random(nanoTime)
    }

    /**
     * refreshLottoNumbers indexes this list directly with numbers from 0 to 44, so it must already
     * hold at least 45 entries when that method runs.
     */
    val lottoTextViews = ArrayList<MaterialTextView?>()
    @JvmField
    val nameListKor = java.util.ArrayList<Any?>()
    @JvmField
    val nameListEng = java.util.ArrayList<Any?>()
    @JvmField
    val siteListKor = java.util.ArrayList<Any?>()
    @JvmField
    val siteListEng = java.util.ArrayList<Any?>()

    /**
     * Runs only when adsDisabled is false, and clears the rating overlays before the ad layouts
     * are re-evaluated.
     */
    override fun onRatingStart() {
        if (!adsDisabled) {
            val rootView = (activity.window.decorView.rootView as ViewGroup)
            l1.u_2.a(rootView, null)
            val endingBack = activity.findViewById<ImageView>(R.id.endingBack)
            val ratingPopup = activity.findViewById<LinearLayout>(R.id.ratingPopup)
            endingBack?.visibility = View.GONE
            ratingPopup?.visibility = View.GONE
            // endingPopup is hidden before updateAdVisibility runs, because that method finishes
            // by hiding the ad layout again whenever endingPopup is still visible.
            if (!AdsHelper.isAdFree()) {
                activity.findViewById<LinearLayout>(R.id.endingPopup)?.visibility = View.GONE
                updateAdVisibility()
            }
        }
    }

    override fun onRatingEnd() {
        if (!AdsHelper.isAdFree()) {
            val now = Date().time
            // Loads are throttled to one per 10000 ms. With lastInterstitialTime at 0, a call at
            // 8000 ms is skipped and a call at 12000 ms loads a new interstitial.
            if (now - lastInterstitialTime > 10000) {
                lastInterstitialTime = Date().time
                // The loading indicator is turned on before the asynchronous load starts.
                // updateAdVisibility turns it off on its no-ads path.
                AdsHelper.setLoadingVisible(activity, true)

                val adrequest = j.h_2(13)
                val adRequestWrapper = p3.f_2(adrequest)

                // The load outcome goes to InterstitialLoadCallback, which receives this object so
                // it can reach the fields above.
                z3.a_2.a(
                    activity,
                    activity.getString(R.string.nextedUnitID1),
                    adRequestWrapper,
                    InterstitialLoadCallback(this)
                )
                lastInterstitialTime = Date().time
            }
        }
    }

    /**
     * Buys products[index] through the static billingClient. It checks the single-item parameter
     * list against the multi-product rules, fills a Bundle of extra parameters, and waits up to 5
     * seconds for a buy-intent Bundle. It then either starts ProxyBillingActivity or posts an
     * error result to the client's handler.
     */
    fun launchPurchaseFlow(index: Int) {
        if (isRated) return
        // Ad-free users are shown the thanks snackbar instead of a purchase, except for product
        // ids that start with "icecream". For example, "adremove" shows the thanks message, while
        // "icecream_small" continues to the purchase.
        if (AdsHelper.isAdFree() &&
            products.size > index) {
            val productId = products[index]?.c
            if (productId != null && !productId.startsWith("icecream")) {
                showPurchaseThanks()
                return
            }
        }
        if (products.size > index) {
            val productDetails = products[index]
            // Only the first entry of the product's i list is used. If i is null, or that entry's
            // a is null, the method does nothing.
            if (productDetails?.i != null) {
                val offerDetails = productDetails.i!![0] as b2.j_2?
                if (offerDetails?.a != null) {
                    val prod = l3_2(null as Any?)
                    prod.v = products[index]!!
                    if (products[index]!!.a() != null) {
                        products[index]!!.a()
                        prod.w = products[index]!!.a().a
                    }
                    prod.w = offerDetails.a
                    if (prod.v == null) {
                        throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
                    }
                    // The list holds a single product, yet the loops below still apply the
                    // multi-product rules: every product must share the first one's type (unless a
                    // type is "play_pass_subs") and the same JSON packageName.
                    val productDetailsParamsList =
                        listOf(b2.d_2(prod))
                    val productDetailsParamsList1 = ArrayList(productDetailsParamsList)
                    val containsMultiQuantity = !productDetailsParamsList1.isEmpty()
                    if (!containsMultiQuantity) {
                        throw IllegalArgumentException("Details of the products must be provided.")
                    }
                    val first = productDetailsParamsList1[0] as b2.d_2
                    for (i in 0 until productDetailsParamsList1.size) {
                        val productDetailsParams = productDetailsParamsList1[i] as b2.d_2?
                            ?: throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                        if (i != 0) {
                            val productType = productDetailsParams.a.d
                            if (productType != first.a.d && productType != "play_pass_subs") {
                                throw IllegalArgumentException("All products should have same ProductType.")
                            }
                        }
                    }
                    // optString returns an empty string when the key is missing, so products
                    // without a packageName are compared as empty strings.
                    val packageName = first.a.b.optString("packageName")
                    for (productDetailsParams in productDetailsParamsList1) {
                        productDetailsParams as b2.d_2
                        if (first.a.d != "play_pass_subs" &&
                            productDetailsParams.a.d != "play_pass_subs" &&
                            packageName != productDetailsParams.a.b.optString("packageName")
                        ) {
                            throw IllegalArgumentException("All products must have the same package name.")
                        }
                    }
                    val billingFlowParams = b2.f_2(0)
                    // Because the list is never empty at this point, d is true exactly when the
                    // first product's JSON has a non-empty packageName. The extra-params check
                    // further down relies on this.
                    billingFlowParams.d =
                        containsMultiQuantity && !(productDetailsParamsList1[0] as b2.d_2).a.b.optString("packageName").isEmpty()
                    var personalizationSet = false
                    billingFlowParams.b = null
                    billingFlowParams.c = null
                    var resolveSkuAndOldSkuToken = false
                    resolveSkuAndOldSkuToken = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null)
                    personalizationSet = !TextUtils.isEmpty(null)
                    if (resolveSkuAndOldSkuToken && personalizationSet) {
                        throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                    }
                    val subscriptionUpdateParams = b2.e_2(0)
                    subscriptionUpdateParams.c = null
                    subscriptionUpdateParams.b = 0
                    billingFlowParams.f = subscriptionUpdateParams
                    billingFlowParams.h = ArrayList<Any?>()
                    billingFlowParams.e = false
                    billingFlowParams.g =
                        z4.r.m(productDetailsParamsList1)

                    // Launch the billing flow; the result is posted to the client's handler
                    val client = billingClient
                    val launchActivity: Activity = activity
                    val currentConfig = client.a()
                    val handler = client.c
                    var result: b2.e_2? = null
                    // Set to false once the result has already been delivered
                    var postResult = true
                    // When client.a() returns false, no request is sent and b2.s_2.j is posted as
                    // the result.
                    if (!currentConfig) {
                        result = b2.s_2.j
                    } else {
                        val oldSkus = ArrayList<Any?>()
                        oldSkus.addAll(billingFlowParams.h as ArrayList<*>)
                        val flowParamsList = billingFlowParams.g as z4.r
                        val oldSkuIterator = oldSkus.iterator()
                        androidx.activity.e_2.y(if (oldSkuIterator.hasNext()) oldSkuIterator.next() else null)

                        val paramsIterator = flowParamsList.iterator()
                        val firstParams = (if (paramsIterator.hasNext()) paramsIterator.next() else null) as b2.d_2?
                        val selectedProductDetails = firstParams!!.a
                        val sku = selectedProductDetails.c
                        val productType = selectedProductDetails.d
                        val containsSubscription1 = productType == "subs"
                        // The checks run in order and the first one that fails sets result. Type
                        // "subs" fails when client.h is false, extra params fail when client.j is
                        // false, and more than one old SKU fails when client.n is false.
                        if (containsSubscription1 && !client.h) {
                            z4.i_2.f(
                                "BillingClient",
                                "Current client doesn't support subscriptions."
                            )
                            result = b2.s_2.l
                        } else if ((billingFlowParams.b != null || billingFlowParams.c != null ||
                                    (billingFlowParams.f as b2.e_2).b != 0 || billingFlowParams.d || billingFlowParams.e) &&
                            !client.j
                        ) {
                            z4.i_2.f(
                                "BillingClient",
                                "Current client doesn't support extra params for buy intent."
                            )
                            result = b2.s_2.f
                        } else if (oldSkus.size > 1 && !client.n) {
                            z4.i_2.f(
                                "BillingClient",
                                "Current client doesn't support multi-item purchases."
                            )
                            result = b2.s_2.m
                        } else if (flowParamsList.isEmpty() || client.o) {
                            var callable: Callable<*>? = null
                            // client.j chooses between two requests: b2.p_2, built with the
                            // extra-params Bundle assembled below, or the plain b2.o_2 call, which
                            // gets only sku, type and 1.
                            if (client.j) {
                                val fetchPurchasesFromPlay = client.k
                                val enablePendingPurchases = client.p
                                val enableAlternativeBilling = client.q
                                val loggerValue = z4.i_2.a
                                // The Bundle always gets "playBillingLibraryVersion". Every other
                                // key is added only when its value is non-empty, non-zero or true,
                                // so unset options are left out rather than stored as blanks.
                                val extraParams = Bundle()
                                extraParams.putString(
                                    "playBillingLibraryVersion",
                                    client.b
                                )
                                // "prorationMode" is only written when the mode is non-zero; 0
                                // leaves the key out.
                                val replaceSkusProrationMode = (billingFlowParams.f as b2.e_2).b
                                if (replaceSkusProrationMode != 0) {
                                    extraParams.putInt(
                                        "prorationMode",
                                        replaceSkusProrationMode
                                    )
                                }
                                if (!TextUtils.isEmpty(billingFlowParams.a())) {
                                    extraParams.putString(
                                        "accountId",
                                        billingFlowParams.a()
                                    )
                                }
                                if (!TextUtils.isEmpty(billingFlowParams.c)) {
                                    extraParams.putString(
                                        "obfuscatedProfileId",
                                        billingFlowParams.c
                                    )
                                }
                                if (billingFlowParams.e) {
                                    extraParams.putBoolean(
                                        "isOfferPersonalizedByDeveloper",
                                        true
                                    )
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    val skusToReplace = ArrayList(
                                        Arrays.asList(*arrayOf<String?>(null))
                                    )
                                    extraParams.putStringArrayList(
                                        "skusToReplace",
                                        skusToReplace
                                    )
                                }
                                if (!TextUtils.isEmpty((billingFlowParams.f as b2.e_2).c)) {
                                    extraParams.putString(
                                        "oldSkuPurchaseToken",
                                        (billingFlowParams.f as b2.e_2).c
                                    )
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("oldSkuPurchaseId", null)
                                }
                                if (!TextUtils.isEmpty(
                                        null
                                    )
                                ) {
                                    extraParams.putString(
                                        "originalExternalTransactionId",
                                        null
                                    )
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("paymentsPurchaseParams", null)
                                }
                                // "enablePendingPurchases" needs both client.k and client.p to be
                                // true; either one alone adds nothing.
                                if (fetchPurchasesFromPlay && enablePendingPurchases) {
                                    extraParams.putBoolean("enablePendingPurchases", true)
                                }
                                if (enableAlternativeBilling) {
                                    extraParams.putBoolean("enableAlternativeBilling", true)
                                }
                                if (!oldSkus.isEmpty()) {
                                    val skuDetailsTokens = ArrayList<String>()
                                    ArrayList<String>()
                                    ArrayList<String>()
                                    ArrayList<String>()
                                    ArrayList<String>()
                                    val iterator = oldSkus.iterator()
                                    if (iterator.hasNext()) {
                                        androidx.activity.e_2.y(iterator.next())
                                        throw NullPointerException()
                                    }

                                    if (!skuDetailsTokens.isEmpty()) {
                                        extraParams.putStringArrayList(
                                            "skuDetailsTokens",
                                            skuDetailsTokens
                                        )
                                    }
                                    if (oldSkus.size > 1) {
                                        val additionalSkusList =
                                            ArrayList<String>(oldSkus.size - 1)
                                        val additionalSkuTypesList =
                                            ArrayList<String>(oldSkus.size - 1)
                                        val size = oldSkus.size
                                        if (1 < size) {
                                            androidx.activity.e_2.y(oldSkus[1])
                                            throw NullPointerException()
                                        }
                                        extraParams.putStringArrayList(
                                            "additionalSkus",
                                            additionalSkusList
                                        )
                                        extraParams.putStringArrayList(
                                            "additionalSkuTypes",
                                            additionalSkuTypesList
                                        )
                                    }
                                } else {
                                    // One pass over the products fills the lists. Every product
                                    // adds its offer token, and products add a skuDetailsToken or
                                    // serialized doc id only when those are non-empty.
                                    val additionalSkus =
                                        ArrayList<String>(flowParamsList.size - 1)
                                    val additionalSkuTypes =
                                        ArrayList<String>(flowParamsList.size - 1)
                                    val skuDetailsTokens = ArrayList<String>()
                                    val offerIdTokens = ArrayList<String>()
                                    val serializedDocIds = ArrayList<String>()
                                    for (i in 0 until flowParamsList.size) {
                                        val params = flowParamsList[i] as b2.d_2
                                        val productDetails = params.a
                                        if (!productDetails.g.isEmpty()) {
                                            skuDetailsTokens.add(productDetails.g)
                                        }
                                        offerIdTokens.add(params.b)
                                        val serializedDocId = productDetails.h
                                        if (!TextUtils.isEmpty(serializedDocId)) {
                                            serializedDocIds.add(serializedDocId)
                                        }

                                        // The product at index 0 is already the primary sku of the
                                        // request, so only later products go into the additional
                                        // lists. For [A, B, C], additionalSkus gets the c values
                                        // of B and C, additionalSkuTypes gets their d values, and
                                        // the offer-token list has three entries.
                                        if (i > 0) {
                                            additionalSkus.add((flowParamsList[i] as b2.d_2).a.c)
                                            additionalSkuTypes.add((flowParamsList[i] as b2.d_2).a.d)
                                        }
                                    }
                                    extraParams.putStringArrayList(
                                        "SKU_OFFER_ID_TOKEN_LIST",
                                        offerIdTokens
                                    )
                                    if (!skuDetailsTokens.isEmpty()) {
                                        extraParams.putStringArrayList(
                                            "skuDetailsTokens",
                                            skuDetailsTokens
                                        )
                                    }
                                    if (!serializedDocIds.isEmpty()) {
                                        extraParams.putStringArrayList(
                                            "SKU_SERIALIZED_DOCID_LIST",
                                            serializedDocIds
                                        )
                                    }
                                    if (!additionalSkus.isEmpty()) {
                                        extraParams.putStringArrayList(
                                            "additionalSkus",
                                            additionalSkus
                                        )
                                        extraParams.putStringArrayList(
                                            "additionalSkuTypes",
                                            additionalSkuTypes
                                        )
                                    }
                                }
                                // This branch always adds the offer-token list. If client.l is
                                // false, the request is abandoned with b2.s_2.n, callable stays
                                // null, and that result is posted at the end.
                                if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") &&
                                    !client.l
                                ) {
                                    result = b2.s_2.n
                                } else {
                                    var willContainPackageName = false
                                    val packageNameForPurchaseFlow = firstParams.a
                                    // willContainPackageName records whether "skuPackageName" was
                                    // added, which later decides whether request version 15 can be
                                    // used.
                                    if (!TextUtils.isEmpty(
                                            packageNameForPurchaseFlow.b.optString(
                                                "packageName"
                                            )
                                        )
                                    ) {
                                        extraParams.putString(
                                            "skuPackageName",
                                            packageNameForPurchaseFlow.b.optString("packageName")
                                        )
                                        willContainPackageName = true
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        extraParams.putString("accountName", null)
                                    }
                                    // The proxy values are taken from the Intent that launched the
                                    // buying activity. A null Intent is only logged and does not
                                    // stop the purchase.
                                    val intent = launchActivity.intent
                                    if (intent == null) {
                                        z4.i_2.f(
                                            "BillingClient",
                                            "Activity's intent is null."
                                        )
                                    } else if (!TextUtils.isEmpty(
                                            intent.getStringExtra(
                                                "PROXY_PACKAGE"
                                            )
                                        )
                                    ) {
                                        val proxyPackage = intent.getStringExtra(
                                            "PROXY_PACKAGE"
                                        )
                                        extraParams.putString("proxyPackage", proxyPackage)
                                        // A missing proxy package is stored as the literal
                                        // "package not found" instead of aborting the flow.
                                        try {
                                            extraParams.putString(
                                                "proxyPackageVersion",
                                                client.e.packageManager
                                                    .getPackageInfo(proxyPackage!!, 0).versionName
                                            )
                                        } catch (e: PackageManager.NameNotFoundException) {
                                            extraParams.putString(
                                                "proxyPackageVersion",
                                                "package not found"
                                            )
                                        }
                                    }
                                    // The first matching condition sets the version. With client.o
                                    // true and a non-empty list it is 17. Otherwise, client.m true
                                    // with a packageName present gives 15, client.k alone gives 9,
                                    // and anything else gives 6.
                                    val requestVersion =
                                        if (client.o && !flowParamsList.isEmpty()) 17
                                        else if (client.m && willContainPackageName) 15
                                        else if (client.k) 9
                                        else 6
                                    callable = b2.p_2(
                                        client,
                                        requestVersion,
                                        sku,
                                        productType,
                                        billingFlowParams,
                                        extraParams
                                    )
                                }
                            } else {
                                callable = b2.o_2(client, sku, productType, 1)
                            }
                            if (callable != null) {
                                // The request runs through client.d with a 5000 ms limit, and
                                // future.get then blocks the calling thread for up to another 5000
                                // ms waiting for the buy-intent Bundle.
                                val future = client.d(callable, 5000L, null, handler)
                                try {
                                    val buyIntentBundle = future.get(5000L,
                                            TimeUnit.MILLISECONDS) as Bundle?
                                    val responseCode = z4.i_2.a(
                                        buyIntentBundle,
                                        "BillingClient"
                                    )
                                    val responseDebugMessage = z4.i_2.d(
                                        buyIntentBundle,
                                        "BillingClient"
                                    )
                                    // A non-zero code builds a result from the code and message
                                    // and posts it immediately. postResult is then cleared so the
                                    // final block does not post a second time.
                                    if (responseCode != 0) {
                                        z4.i_2.f(
                                            "BillingClient",
                                            "Unable to buy item, Error response code: $responseCode"
                                        )
                                        val resultBuilder = b2.e_2.b()
                                        resultBuilder.b = responseCode
                                        resultBuilder.c = responseDebugMessage
                                        result = resultBuilder.a()
                                        if (!Thread.interrupted()) {
                                            handler.post(
                                                androidx.appcompat.widget.j_2(
                                                    client,
                                                    result,
                                                    12
                                                )
                                            )
                                        }
                                        postResult = false
                                    } else {
                                        // Code 0 starts ProxyBillingActivity with the
                                        // PendingIntent stored under "BUY_INTENT". Nothing is
                                        // posted to the handler on this path.
                                        val buyIntent = Intent(launchActivity, ProxyBillingActivity::class.java)

                                        buyIntent.putExtra(
                                            "BUY_INTENT",
                                            buyIntentBundle!!.getParcelable<PendingIntent>("BUY_INTENT")
                                        )

                                        launchActivity.startActivity(buyIntent)
                                        result = b2.s_2.i
                                        postResult = false
                                    }
                                } catch (e: TimeoutException) {
                                    z4.i_2.g(
                                        "BillingClient",
                                        "Time out while launching billing flow. Try to reconnect",
                                        e
                                    )
                                    result = b2.s_2.k
                                } catch (e: CancellationException) {
                                    z4.i_2.g(
                                        "BillingClient",
                                        "Time out while launching billing flow. Try to reconnect",
                                        e
                                    )
                                    result = b2.s_2.k
                                } catch (e: Exception) {
                                    z4.i_2.g(
                                        "BillingClient",
                                        "Exception while launching billing flow. Try to reconnect",
                                        e
                                    )
                                    result = b2.s_2.j
                                }
                            }
                        } else {
                            z4.i_2.f(
                                "BillingClient",
                                "Current client doesn't support purchases with ProductDetails."
                            )
                            result = b2.s_2.o
                        }
                    }
                    // Thread.interrupted() also clears the current thread's interrupt flag. If the
                    // thread was interrupted, the result is dropped without being posted.
                    if (postResult) {
                        if (!Thread.interrupted()) {
                            handler.post(
                                androidx.appcompat.widget.j_2(
                                    client,
                                    result,
                                    12
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike onRatingEnd, this has no time limit and starts a fresh load on every call. The loaded
     * ad is handed to RewardedLoadCallback along with this object.
     */
    fun showRewardedAd() {
        val adRequest = j.h_2(13)
        val adRequestWrapper = p3.f_2(adRequest)

        zu.a(
            activity,
            activity.getString(R.string.rewardUnitID1),
            adRequestWrapper,
            RewardedLoadCallback(this)
        )
    }

    fun hideAdLayout() {
        val adLayout = activity.findViewById<LinearLayout>(R.id.adLayout)
        if (adBannerView != null) {
            adBannerView!!.visibility = View.GONE

        }
        // The landscape ad container is only looked up and hidden when the activity's requested
        // orientation is not portrait. adLayout is hidden in every case.
        if (activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            val adLayoutLandscape =
                activity.findViewById<LinearLayout>(R.id.adLayoutLandscape)
            adLayoutLandscape?.visibility = View.GONE
        }
        adLayout.visibility = View.GONE
    }

    /**
     * Highlights six distinct positions out of the first 45 lotto text views, using a darker
     * colour after resetting every view to the light one.
     */
    fun refreshLottoNumbers() {
        for (textView in lottoTextViews) textView?.setTextColor(Color.parseColor("#CDB7DA"))

        // The first 777 draws are thrown away before the numbers are picked, which moves the
        // generator further along its sequence.
        for (i in 0..776) random.nextInt(45)

        val pickList = ArrayList<Int>()
        var loop = 0
        // Draws are rejected until six different values in 0..44 have been collected. For example,
        // the draws 7, 12, 7, 30 keep 7, 12 and 30 and skip the repeated 7. With 45 possible
        // values the loop always reaches six.
        while (loop < 6) {
            val number = random.nextInt(45)
            var found = false
            for (foundNum in pickList) {
                if (number == foundNum) {
                    found = true
                    break
                }
            }
            if (!found) {
                pickList.add(number)
                loop++
            }
        }
        // Sorting only changes the order in which the six views are coloured; the set of
        // highlighted views stays the same.
        if (pickList.size > 1) Collections.sort(pickList)
        // Each picked number is used directly as an index into lottoTextViews, so index 44 must
        // exist.
        for (loop in 0..5) lottoTextViews[pickList[loop]]?.setTextColor(Color.parseColor("#53341E"))
    }

    /**
     * Recomputes the visibility of all four ad layouts and both banner views from the ad-free
     * status, the connection type and the ending popup. It also resets appManager's useSecondaryAd
     * to false on every call.
     */
    fun updateAdVisibility() {
        val rootView = (activity.window.decorView.rootView as ViewGroup)
        l1.u_2.a(rootView, null)
        appManager?.useSecondaryAd = false
        val adLayout = activity.findViewById<View>(R.id.adLayout) as LinearLayout
        val adLayoutLarge =
            activity.findViewById<View>(R.id.mainBannerAds) as LinearLayout
        val adLayoutLargeLandscape =
            activity.findViewById<LinearLayout>(R.id.mainBannerAdsLandscape)
        val adLayoutLandscape =
            activity.findViewById<LinearLayout>(R.id.adLayoutLandscape)
        var adsShown = false
        if (!AdsHelper.isAdFree()) {
            // Ads are only shown on a cellular or Wi-Fi connection
            val offline = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val connectivityManager =
                    activity.getSystemService("connectivity")
                            as ConnectivityManager
                val capabilities =
                    connectivityManager
                        .getNetworkCapabilities(
                            connectivityManager.activeNetwork
                        )
                !(capabilities != null &&
                        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)))
            } else false
            // When online, the portrait layouts are shown and the two landscape containers are
            // hidden. The landscape banner view itself is still set visible.
            if (!offline) {
                if (this.adBannerLandscapeView != null)
                    this.adBannerLandscapeView!!.visibility = View.VISIBLE
                adLayoutLandscape?.visibility = View.GONE
                adLayoutLargeLandscape?.visibility = View.GONE
                adLayout.visibility = View.VISIBLE
                adLayoutLarge.visibility = View.VISIBLE
                if (this.adBannerView != null)
                    this.adBannerView!!.visibility = View.VISIBLE
                adsShown = true
            }
        }
        // When no ads are shown, because the user is ad-free or offline, every layout and banner
        // view is hidden and the loading indicator is cleared.
        if (!adsShown) {
            adLayout.visibility = View.GONE
            adLayoutLarge.visibility = View.GONE
            adLayoutLargeLandscape?.visibility = View.GONE
            adLayoutLandscape?.visibility = View.GONE
            if (this.adBannerView != null) this.adBannerView!!.visibility = View.GONE
            if (this.adBannerLandscapeView != null)
                this.adBannerLandscapeView!!.visibility = View.GONE
            AdsHelper.setLoadingVisible(activity, false)
        }

        // A visible endingPopup overrides the result above: hideAdLayout hides the ad layouts
        // again even if ads were just made visible.
        val bottomAdVisible =
            (activity.findViewById<View>(R.id.endingPopup) as LinearLayout).visibility == View.VISIBLE
        if (bottomAdVisible) hideAdLayout()
    }

    /**
     * appManager is updated with a safe call, so when it is null only the views are hidden before
     * updateAdVisibility runs.
     */
    fun hideBrandLogo() {
        activity.findViewById<ImageView>(R.id.brandLogo).visibility = View.GONE
        activity.findViewById<FrameLayout>(R.id.brandMain).visibility = View.GONE
        appManager?.adsEnabled = false
        updateAdVisibility()
    }

    /**
     * While isRated is true, a fixed string resource is returned; otherwise the product's f value
     * is used. An index past the end of products returns an empty string.
     */
    fun getProductDescription(index: Int): String {
        if (isRated) {
            return activity.getString(R.string.purchasedescription_one)
        } else {
            if (products.size <= index) return ""

            val description = products[index]?.f.toString()
            // The first character is dropped, so a value of "xSave more" becomes "Save more".
            return description.substring(1, description.length)
        }
    }

    /**
     * Builds the displayed title for products[index]. isRated returns a resource string, and an
     * index past the end of products returns an empty string.
     */
    fun getProductTitle(index: Int): String {
        if (isRated) {
            return activity.getString(R.string.purchasetitle_one)
        } else {
            if (products.size <= index) return ""

            val title = products[index]?.e.toString()
            val length = title.length

            // Drop everything from the first '(' on
            var shortenedTitle = title
            // Everything from the first '(' onward is cut off. For example, "Coffee (Food
            // Storage)" becomes "Coffee " with the trailing space kept, and a title without '(' is
            // returned unchanged.
            for (i in 0 until length) {
                if (title[i] == '(') {
                    shortenedTitle = title.substring(0, i)
                    break
                }
            }

            // isRated is always false in this branch, so showFeatures is true only for the product
            // whose c is "adreward".
            val showFeatures =
                isRated || products.size > index && products[index]?.c == "adreward"

            // The shortened title is returned alone when showFeatures is true, when i is null or
            // empty, or when its first entry's b.a list is empty. Otherwise the a value of the
            // first b2.h_2 in that list is added on a second line, for example "Coffee \n"
            // followed by that value.
            return if (showFeatures || products[index]!!.i.isNullOrEmpty() ||
                (products[index]!!.i!![0] as b2.j_2).b.a.size <= 0
            ) {
                shortenedTitle
            } else {
                shortenedTitle + "\n" +
                    ((products[index]!!.i!![0] as b2.j_2).b.a[0] as b2.h_2).a.toString()
            }
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val spinnerYear = activity.findViewById<Spinner>(R.id.spinnerYear)
        val ageText = activity.findViewById<MaterialTextView>(R.id.ageText)
        val limitText = activity.findViewById<MaterialTextView>(R.id.limitText)
        // Events from any adapter other than the year spinner's are ignored.
        val sameAdapter = spinnerYear.adapter.equals(parent?.adapter)
        if (sameAdapter) {
            // Position 0 is ignored, so the spinner and age text stay on screen until a real
            // choice is made.
            if (position != 0) {
                // Positions 1 to 19 show the limit notice, and 20 or above reveal the lotto
                // controls. For example, position 5 shows limitText and position 25 shows the
                // refresh button, the number row and the prize button. Both cases then hide the
                // spinner and the age text.
                if (position < 20) {
                    val rootView = (activity.window.decorView.rootView as ViewGroup)
                    l1.u_2.a(rootView, null)

                    limitText.visibility = View.VISIBLE
                } else {
                    val rootView = (activity.window.decorView.rootView as ViewGroup)
                    l1.u_2.a(rootView, null)

                    activity.findViewById<ExtendedFloatingActionButton>(R.id.refreshLottoButton).visibility =
                        View.VISIBLE
                    activity.findViewById<LinearLayout>(R.id.LottoHorizon).visibility =
                        View.VISIBLE
                    activity.findViewById<ExtendedFloatingActionButton>(R.id.viewLottoPrize).visibility =
                        View.VISIBLE
                }
                spinnerYear.visibility = View.GONE
                ageText.visibility = View.GONE
            }
        }
    }

    /**
     * Required by AdapterView.OnItemSelectedListener; selecting nothing changes no state.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Records a purchase and, when its JSON says it has not been acknowledged yet, submits an
     * acknowledgement through the static billingClient. Nothing happens while isRated is true.
     */
    fun handlePurchase(purchase: Purchase) {
        if (isRated)
            return

        var purchaseState = 2

        val purchaseJson: JSONObject = purchase.c
        // A missing purchaseState counts as 1. Only a JSON value of 4 skips the body; every other
        // value, for example 2, is changed to 1 and processed.
        purchaseState = purchaseJson.optInt("purchaseState", 1)
        if (purchaseState != 4) {
            purchaseState = 1
        }
        if (purchaseState == 1) {
            // "acknowledged" defaults to true, so a purchase without that field is treated as
            // already acknowledged and no request is sent.
            if (!purchaseJson.optBoolean("acknowledged", true)) {
                // The "token" field is preferred, and "purchaseToken" is used only when "token" is
                // absent.
                val token = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"))
                if (token == null) {
                    throw IllegalArgumentException("Purchase token must be set")
                }
                val value = e4.e_2()
                value.a = token
                val listener = PurchaseAckListener(0)
                var result: b2.e_2? = null
                // The checks run in order: client.a() false, an empty token, and client.k false
                // each set a result without sending anything. Otherwise the acknowledgement goes
                // through billingClient.d with a 30000 ms limit and PurchaseAckListener(0).
                if (!billingClient.a()) {
                    result = b2.s_2.j
                } else if (TextUtils.isEmpty(value.a)) {
                    z4.i_2.f("BillingClient", "Please provide a valid purchase token.")
                    result = b2.s_2.g
                } else if (!billingClient.k) {
                    result = b2.s_2.b
                } else if (billingClient.d(
                        b2.o_2(
                            billingClient,
                            value,
                            listener,
                            0
                        ), 30000L,
                        androidx.activity.f_2(12, listener), billingClient.b()
                    ) == null
                ) {
                    result = billingClient.c()
                }
            }
            // The package name and product are recorded whether or not an acknowledgement was
            // sent.
            purchasedPackageName = purchaseJson.optString("packageName")
            if (purchase.a().size > 0) {
                purchasedProduct = purchase.a()[0]
            }
            // hasPurchased only ever moves from false to true here, and only when t8.d_2.R returns
            // false for the product and "icecream".
            if (!hasPurchased && !t8.d_2.R(purchasedProduct, "icecream")) {
                hasPurchased = true
            }
        }
    }

    /**
     * Shows a snackbar with the purchased-user string at 1.5 times the normal size, anchored to
     * the view whose id is anchorViewId.
     */
    fun showPurchaseThanks() {
        val builder = l3_2(arrayOf<CharacterStyle>(ForegroundColorSpan(Color.BLACK)))
        val purchased = activity.getString(R.string.purchaseuser)
        val styles = arrayOf<CharacterStyle>(RelativeSizeSpan(1.5f))
        val stylesCopy = Arrays.copyOf(styles, styles.size)
        val parts = builder.v as MutableList<Any?>
        // The new part starts where the builder's text currently ends, so a part is always
        // recorded before its text is appended.
        val start = (builder.w as StringBuilder).length
        parts.add(StyledText(start, purchased, *Arrays.copyOf(stylesCopy, stylesCopy.size)))
        (builder.w as StringBuilder).append(purchased)
        val rootView = activity.window.decorView.rootView
        val spannable = SpannableStringBuilder((builder.w as StringBuilder).toString())
        for (part in builder.v as List<*>) {
            part as StyledText
            for (style in part.styles) {
                // Each recorded part gets its styles from start to start plus its text length.
                // With an empty builder and a ten-character message, the size span covers 0 to 10.
                spannable.setSpan(style, part.start, part.text.length + part.start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        val snackbar = Snackbar.make(
            activity,
            rootView,
            spannable
        )
        snackbar.setAnchorView(activity.findViewById<View>(anchorViewId))
        snackbar.show()
    }

    /**
     * Creates the static billingClient and binds it to the Play Store billing service. The setup
     * outcome goes to BillingSetupListener.handleBillingSetup, either directly or through the
     * service connection.
     */
    fun startBillingConnection() {
        if (isRated)
            return

        // The static flag is set before any connection work, so every later call returns
        // immediately for the rest of the process, including calls after the unavailable path at
        // the end.
        if (!billingInitialized) {
            billingInitialized = true
            val listener = primaryPurchaseListener
                ?: throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
            // This assignment is what initializes the lateinit billingClient that
            // launchPurchaseFlow and handlePurchase depend on.
            billingClient = b2.b_2(true, activity, listener)
            val responseListener = BillingSetupListener(this)

            var billingSetupResult: b2.e_2?

            if (billingClient.a()) {
                z4.i_2.e(
                    "BillingClient", "Service connection is valid. No need to re-initialize."
                )
                billingSetupResult = b2.s_2.i
                responseListener.handleBillingSetup(billingSetupResult)
            } else if (billingClient.a == 1) {
                z4.i_2.f(
                    "BillingClient",
                    "Client is already in the process of connecting to billing service."
                )
                billingSetupResult = b2.s_2.d
                responseListener.handleBillingSetup(billingSetupResult)
            } else if (billingClient.a == 3) {
                z4.i_2.f(
                    "BillingClient",
                    "Client was already closed and can't be reused. Please create another instance."
                )
                billingSetupResult = b2.s_2.j
                responseListener.handleBillingSetup(billingSetupResult)
            } else {
                // The value is set to 1 before binding starts, so an overlapping call would take
                // the "already in the process of connecting" branch.
                billingClient.a = 1
                val broadcastManager = billingClient.d

                val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")

                filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")

                val receiver = broadcastManager.w as b2.t_2
                val context = broadcastManager.v as Context

                // The flag b on the receiver ensures that the PURCHASES_UPDATED and
                // ALTERNATIVE_BILLING receiver is registered with the context only once.
                if (!receiver.b) {
                    context.registerReceiver(receiver.c.w as b2.t_2, filter)
                    receiver.b = true
                }

                z4.i_2.e("BillingClient", "Starting in-app billing setup.")

                // The connection object built here holds responseListener, so a successful bind
                // does not call handleBillingSetup from this method.
                billingClient.serviceConnection = b2.r(billingClient, responseListener)

                // The implicit bind intent is limited to the "com.android.vending" package, and
                // only the first service that resolves is considered.
                val serviceIntent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                serviceIntent.setPackage("com.android.vending")

                val intentServices: MutableList<ResolveInfo>? =
                    billingClient.e.packageManager.queryIntentServices(serviceIntent, 0)
                if (intentServices != null && !intentServices.isEmpty()) {
                    val serviceInfo: ServiceInfo? = intentServices[0].serviceInfo

                    if (serviceInfo != null) {
                        val packageName = serviceInfo.packageName
                        val className = serviceInfo.name
                        val message: String
                        // The resolved service must belong to "com.android.vending" and have a
                        // class name. Otherwise the message says the device has no valid Play
                        // Store.
                        if ("com.android.vending".equals(packageName) && className != null) {
                            val component = ComponentName(packageName, className)
                            val explicitServiceIntent = Intent(serviceIntent)

                            explicitServiceIntent.setComponent(component)
                            explicitServiceIntent.putExtra(
                                "playBillingLibraryVersion",
                                billingClient.b
                            )

                            // BIND_AUTO_CREATE creates the service if needed. A successful bind
                            // returns at once and skips the failure handling below.
                            if (billingClient.e.bindService(
                                    explicitServiceIntent,
                                    billingClient.serviceConnection, Context.BIND_AUTO_CREATE
                                )
                            ) {
                                z4.i_2.e(
                                    "BillingClient",
                                    "Service was bonded successfully."
                                )
                                return
                            }
                            message = "Connection to Billing service is blocked."
                        } else {
                            message = "The device doesn't have valid Play Store."
                        }
                        z4.i_2.f("BillingClient", message)
                    }
                }
                // Every failed path reaches this point: the value is reset to 0 and the listener
                // is told b2.s_2.c.
                billingClient.a = 0
                z4.i_2.e(
                    "BillingClient",
                    "Billing service unavailable on device."
                )
                billingSetupResult = b2.s_2.c
                responseListener.handleBillingSetup(billingSetupResult)
            }
        }
    }

    /**
     * These fields are static and shared by every instance of the class, so the billing state and
     * purchase flags outlive any single activity.
     */
    companion object {
        @JvmField
        var billingInitialized = false
        /**
         * Set by handlePurchase and never cleared by this class.
         */
        @JvmField
        var hasPurchased = false
        @JvmField
        var hasSubscription = false
        @JvmStatic
        lateinit var billingClient: b2.b_2

        @JvmField
        var lastPurchaseCheckTime = 0L
    }
}
