// Stand-in for the device's app store billing service (a plain service that a run or test registers as
// the store). It holds a small catalogue of the app's products and sells nothing: purchases exist only
// when a test's own call adds one.
package billingstore;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class StoreService extends Service {
    // id, title, description (its first character is the app's sort digit), formatted price.
    static final String[][] CATALOGUE = {
            {"adreward", "Ad reward (FoodStorage)", "0Watch a short ad and use the app without banners for a while.", "Free"},
            {"premium_1month", "Premium 1 month (FoodStorage)", "1No ads for one month.", "$0.99"},
            {"premium_3month", "Premium 3 months (FoodStorage)", "2No ads for three months.", "$2.49"},
            {"premium_12month", "Premium 12 months (FoodStorage)", "3No ads for twelve months.", "$7.99"},
            {"icecream0", "Ice cream 1 (FoodStorage)", "4Buy the developer an ice cream.", "$0.99"},
            {"icecream1", "Ice cream 2 (FoodStorage)", "4Buy the developer two ice creams.", "$1.99"},
            {"icecream2", "Ice cream 3 (FoodStorage)", "4Buy the developer three ice creams.", "$2.99"},
            {"icecream3", "Ice cream 4 (FoodStorage)", "4Buy the developer four ice creams.", "$3.99"},
            {"icecream4", "Ice cream 5 (FoodStorage)", "4Buy the developer five ice creams.", "$4.99"},
            {"icecream5", "Ice cream 6 (FoodStorage)", "4Buy the developer six ice creams.", "$5.99"},
            {"icecream6", "Ice cream 7 (FoodStorage)", "4Buy the developer seven ice creams.", "$6.99"},
            {"icecream7", "Ice cream 8 (FoodStorage)", "4Buy the developer eight ice creams.", "$7.99"},
            {"icecream8", "Ice cream 9 (FoodStorage)", "4Buy the developer nine ice creams.", "$8.99"},
            {"icecream9", "Ice cream 10 (FoodStorage)", "4Buy the developer ten ice creams.", "$9.99"},
    };
    // Every catalogue product is a subscription.
    static final String TYPE = "subs";
    static final List<JSONObject> PURCHASES = new ArrayList<>();

    @Override
    public IBinder onBind(Intent intent) {
        return new StoreBinder(this);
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
