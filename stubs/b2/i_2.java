// Stand-in for Google Play Billing's PricingPhases (obfuscated name b2.i_2): a list of b2.h_2.
package b2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class i_2 {
    public final List<h_2> a = new ArrayList<>();

    public i_2(JSONArray phases) {
        for (int i = 0; phases != null && i < phases.length(); i++) {
            a.add(new h_2(phases.optJSONObject(i)));
        }
    }
}
