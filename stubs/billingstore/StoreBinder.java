// Stand-in for the binder of the device's app store billing service (see StoreService); the billing
// client (b2.b_2) calls it in-process. Bundles carry RESPONSE_CODE and DEBUG_MESSAGE as the store's do.
package billingstore;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StoreBinder extends Binder {
    private final Context context;

    public StoreBinder(Context context) {
        this.context = context;
    }

    // Details JSON of a listed product of the given type, or null when the store has none.
    public String getProductDetails(String productId, String type) throws JSONException {
        String[] product = find(StoreService.listing(), productId);
        if (product == null || !StoreService.TYPE.equals(type)) {
            return null;
        }
        JSONObject phase = new JSONObject().put("formattedPrice", product[3]);
        JSONObject offer = new JSONObject()
                .put("offerIdToken", "offer-" + productId)
                .put("pricingPhases", new JSONArray().put(phase));
        return new JSONObject()
                .put("productId", productId)
                .put("type", type)
                .put("title", product[1])
                .put("description", product[2])
                .put("skuDetailsToken", "details-" + productId)
                .put("subscriptionOfferDetails", new JSONArray().put(offer))
                .toString();
    }

    // JSON of the purchases packageName holds of products of the given type.
    public List<String> getPurchases(String packageName, String type) {
        ArrayList<String> result = new ArrayList<>();
        if (!StoreService.TYPE.equals(type)) {
            return result;
        }
        List<String[]> listing = StoreService.listing();
        synchronized (StoreService.PURCHASES) {
            for (JSONObject purchase : StoreService.PURCHASES) {
                if (packageName.equals(purchase.optString("packageName"))
                        && find(listing, purchase.optString("productId")) != null) {
                    result.add(purchase.toString());
                }
            }
        }
        return result;
    }

    // Response code: 0 when the purchase is now acknowledged, ITEM_NOT_OWNED (8) when there is none.
    public int acknowledgePurchase(String packageName, String token) throws JSONException {
        synchronized (StoreService.PURCHASES) {
            for (JSONObject purchase : StoreService.PURCHASES) {
                if (packageName.equals(purchase.optString("packageName"))
                        && token.equals(purchase.optString("purchaseToken"))) {
                    purchase.put("acknowledged", true);
                    return 0;
                }
            }
        }
        return 8;
    }

    // A BUY_INTENT for a listed product. The intent opens no payment: this store sells nothing.
    public Bundle getBuyIntent(String packageName, String productId, String type) {
        Bundle bundle = new Bundle();
        if (find(StoreService.listing(), productId) == null || !StoreService.TYPE.equals(type)) {
            bundle.putInt("RESPONSE_CODE", 4);
            bundle.putString("DEBUG_MESSAGE", "Item is unavailable for purchase.");
            return bundle;
        }
        Intent purchasePage = new Intent("billingstore.UNPAID_PURCHASE").setPackage(packageName);
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, purchasePage, PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }

    private static String[] find(List<String[]> listing, String productId) {
        for (String[] product : listing) {
            if (product[0].equals(productId)) {
                return product;
            }
        }
        return null;
    }
}
