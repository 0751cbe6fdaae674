/*
 * Runs after billing setup finishes and, only when the result's b field is 0, starts two requests
 * on the shared BillingActivity.billingClient. First it asks for subscription purchase history,
 * reported to the owner's secondaryPurchaseListener. Then, unless the owner isRated(), it builds a
 * list of subscription product IDs and asks for their details through a ProductSortTask. In each
 * request a failed precheck calls the listener at once, while a non-null result from client.d
 * leaves the listener with the b2.o_2 task given to d.
 */
package app.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;

public final class BillingSetupListener {

    public final BillingActivity owner;

    public BillingSetupListener(BillingActivity billingActivity) {
        owner = billingActivity;
    }

    public final void handleBillingSetup(b2.e_2 billingResult) {
        if (billingResult.b == 0) {
            // billingClient is static; if it is still null, the Kotlin helper throws
            // UninitializedPropertyAccessException, so it must be assigned before setup completes.
            b2.b_2 client = BillingActivity.billingClient;
            if (client == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            BillingActivity billingActivity = owner;
            // Gets b2.s_2.j when client.a() is false, b2.s_2.e for an empty type, and client.c()
            // when client.d returns null.
            PurchaseUpdateListener hostListener = billingActivity.secondaryPurchaseListener;
            String type = "subs";
            // Query the subscription purchase history.
            if (!client.a()) {
                hostListener.onPurchaseUpdate(b2.s_2.j, z4.b_2.y);
            } else if (TextUtils.isEmpty(type)) {
                z4.i_2.f("BillingClient", "Please provide a valid product type.");
                hostListener.onPurchaseUpdate(b2.s_2.e, z4.b_2.y);
            } else if (client.d(new b2.o_2(client, type, hostListener, 2), 30000L, new androidx.activity.f_2(13, hostListener), client.b()) == null) {
                hostListener.onPurchaseUpdate(client.c(), z4.b_2.y);
            }
            // Product details are requested only while isRated() is false; the history query above
            // runs either way.
            if (!billingActivity.isRated()) {
                ArrayList products = new ArrayList();
                // Sixteen fixed IDs, each turned into a product entry of type "subs".
                for (String product : new String[]{"adreward", "premium_1month", "premium_3month", "premium_12month", "whitenoise_premium_1month", "whitenoise_premium_3month", "whitenoise_premium_12month", "subway_premium_1month", "subway_premium_3month", "subway_premium_12month", "realtor_premium_1month", "realtor_premium_3month", "realtor_premium_12month", "studynote_1month", "studynote_3month", "studynote_1year"}) {
                    b2.l_2 productBuilder = new b2.l_2(0);
                    productBuilder.v = "subs";
                    productBuilder.u = product;
                    products.add(productBuilder.a());
                }
                // With adLoaded set, ten more IDs, icecream0 to icecream9, are added, giving 26
                // entries instead of 16.
                if (billingActivity.adLoaded) {
                    for (int i = 0; i < 10; i++) {
                        String product = "icecream" + i;
                        b2.l_2 productBuilder = new b2.l_2(0);
                        productBuilder.v = "subs";
                        productBuilder.u = product;
                        products.add(productBuilder.a());
                    }
                }
                y7.d_2 paramsBuilder = new y7.d_2((y7.c_2) null);
                if (products.isEmpty()) {
                    throw new IllegalArgumentException("Product list cannot be empty.");
                }
                // Entries of type play_pass_subs are ignored here; two other distinct types abort
                // with IllegalArgumentException before the client is touched.
                HashSet productTypes = new HashSet();
                for (b2.m_2 entry : (ArrayList<b2.m_2>) products) {
                    if (!"play_pass_subs".equals(entry.b)) {
                        productTypes.add(entry.b);
                    }
                }
                if (productTypes.size() > 1) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                }
                paramsBuilder.v = z4.r.m(products);
                b2.n_2 params = new b2.n_2(paramsBuilder);
                // The Ref wrapper lets ProductSortTask share this list reference; it starts as 20
                // null slots whatever the number of requested products.
                kotlin.jvm.internal.Ref.ObjectRef holder = new kotlin.jvm.internal.Ref.ObjectRef();
                holder.element = new ArrayList();
                // Result slots, filled in by the details listener.
                for (int i = 0; i < 20; i++) {
                    ((ArrayList) holder.element).add(null);
                }
                b2.b_2 client2 = BillingActivity.billingClient;
                if (client2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                ProductSortTask detailsListener = new ProductSortTask(0, holder, billingActivity);
                // Mirrors the history query: a failed precheck hands ProductSortTask an empty list
                // at once, and a non-null result from client.d returns with no synchronous
                // callback.
                if (!client2.a()) {
                    detailsListener.onSortedProducts(b2.s_2.j, new ArrayList());
                } else if (!client2.o) {
                    z4.i_2.f("BillingClient", "Querying product details is not supported.");
                    detailsListener.onSortedProducts(b2.s_2.o, new ArrayList());
                } else if (client2.d(new b2.o_2(client2, params, detailsListener, 3), 30000L, new androidx.activity.f_2(15, detailsListener), client2.b()) != null) {
                    return;
                } else {
                    detailsListener.onSortedProducts(client2.c(), new ArrayList());
                }
            }
        }
    }
}
