// Stand-in for Google Play Billing's ProductDetails (obfuscated name b2.k_2), read from the store's
// JSON: c id, d type, e title, f description, g details token, h serialized doc id, i subscription
// offers (null for one-time products).
package b2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class k_2 {
    public final JSONObject b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final String g;
    public final String h;
    public final List<j_2> i;

    public k_2(String json) throws JSONException {
        b = new JSONObject(json);
        // An empty product id or type is accepted here, unlike Play Billing's ProductDetails,
        // which throws IllegalArgumentException for either.
        c = b.optString("productId");
        d = b.optString("type");
        e = b.optString("title");
        f = b.optString("description");
        g = b.optString("skuDetailsToken");
        h = b.optString("serializedDocid");
        JSONArray offers = b.optJSONArray("subscriptionOfferDetails");
        if (offers == null) {
            i = null;
        } else {
            i = new ArrayList<>();
            for (int index = 0; index < offers.length(); index++) {
                i.add(new j_2(offers.getJSONObject(index)));
            }
        }
    }

    // One-time purchase offer details, or null for a subscription.
    public h_2 a() {
        JSONObject offer = b.optJSONObject("oneTimePurchaseOfferDetails");
        return offer == null ? null : new h_2(offer);
    }
}
