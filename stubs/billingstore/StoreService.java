// Stand-in for the device's app store billing service (a plain service that a run or test registers as
// the store). It lists the products of a listing file and sells nothing: purchases exist only when a
// test's own call adds one.
package billingstore;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class StoreService extends Service {
    // The system property naming the store's listing file: one product a line, tab-separated id, title,
    // description (its first character is the app's sort digit) and formatted price.
    private static final String LISTING_PROPERTY = "billingstore.listing";
    // Every listed product is a subscription.
    static final String TYPE = "subs";
    static final List<JSONObject> PURCHASES = new ArrayList<>();

    @Override
    public IBinder onBind(Intent intent) {
        return new StoreBinder(this);
    }

    // The listed products, read from the listing file at each query; none when there is no readable file.
    static List<String[]> listing() {
        ArrayList<String[]> products = new ArrayList<>();
        String path = System.getProperty(LISTING_PROPERTY);
        if (path == null) {
            return products;
        }
        try {
            for (String line : Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8)) {
                String[] product = line.split("\t");
                if (product.length == 4) {
                    products.add(product);
                }
            }
        } catch (IOException e) {
            // a missing or unreadable file lists nothing
        }
        return products;
    }

    // For tests only: records a paid, not yet acknowledged purchase of productId by packageName.
    public static void addPaidPurchase(String productId, String packageName) {
        try {
            JSONObject purchase = new JSONObject()
                    .put("orderId", "GPA.0000-" + productId)
                    .put("packageName", packageName)
                    .put("productId", productId)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", "token-" + productId + "-" + packageName)
                    .put("acknowledged", false);
            synchronized (PURCHASES) {
                PURCHASES.add(purchase);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void clear() {
        synchronized (PURCHASES) {
            PURCHASES.clear();
        }
    }
}
