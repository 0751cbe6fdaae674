// Stand-in for Google Play Billing's SubscriptionOfferDetails (obfuscated name b2.j_2): the offer token
// and the pricing phases.
package b2;

import org.json.JSONObject;

public final class j_2 {
    public final String a;
    public final i_2 b;

    public j_2(JSONObject json) {
        this.a = json.optString("offerIdToken");
        this.b = new i_2(json.optJSONArray("pricingPhases"));
    }
}
