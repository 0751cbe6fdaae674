// Stand-in for Google Play Billing's price details (obfuscated name b2.h_2): a subscription pricing
// phase, or a one-time offer; a is the formatted price.
package b2;

import org.json.JSONObject;

public final class h_2 {
    public final String a;

    public h_2(JSONObject json) {
        this.a = json.optString("formattedPrice");
    }
}
