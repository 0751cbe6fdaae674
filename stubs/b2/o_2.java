// Stand-in for Google Play Billing's store calls (obfuscated name b2.o_2), run on the client's
// executor. Kinds: 0 acknowledge a purchase, 1 buy intent (old API), 2 query purchases,
// 3 query product details. Results go to the listeners on the main thread.
package b2;

import app.ads.ProductSortTask;
import app.ads.PurchaseAckListener;
import app.ads.PurchaseUpdateListener;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class o_2 implements Callable<Object> {
    public final b_2 client;
    public final Object first;
    public final Object second;
    public final int kind;

    public o_2(b_2 client, Object first, Object second, int kind) {
        this.client = client;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        String packageName = client.e.getPackageName();
        switch (kind) {
            case 0: {
                e4.e_2 params = (e4.e_2) first;
                PurchaseAckListener listener = (PurchaseAckListener) second;
                e_2 builder = e_2.b();
                builder.b = client.serviceBinder.acknowledgePurchase(packageName, params.a);
                e_2 result = builder.a();
                client.c.post(() -> listener.onAcknowledgePurchaseResponse(result));
                return null;
            }
            case 1:
                return client.serviceBinder.getBuyIntent(packageName, (String) first, (String) second);
            case 2: {
                PurchaseUpdateListener listener = (PurchaseUpdateListener) second;
                ArrayList<Purchase> purchases = new ArrayList<>();
                for (String json : client.serviceBinder.getPurchases(packageName, (String) first)) {
                    purchases.add(new Purchase(new JSONObject(json)));
                }
                // The result here is always s_2.i (OK), whatever the store returned; Play
                // Billing's purchases query reports the service's own response code.
                client.c.post(() -> listener.onPurchaseUpdate(s_2.i, purchases));
                return null;
            }
            default: {
                n_2 params = (n_2) first;
                ProductSortTask listener = (ProductSortTask) second;
                ArrayList<k_2> details = new ArrayList<>();
                for (Object entry : params.a) {
                    m_2 product = (m_2) entry;
                    String json = client.serviceBinder.getProductDetails(product.a, product.b);
                    if (json != null) {
                        details.add(new k_2(json));
                    }
                }
                // The result is always OK here too, even when a product gives no details and is
                // left out of the list.
                client.c.post(() -> listener.onSortedProducts(s_2.i, details));
                return null;
            }
        }
    }
}
