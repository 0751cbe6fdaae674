// Stand-in for Google Play Billing's Purchase: the store's purchase JSON.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class Purchase {
    public final JSONObject c;

    public Purchase(JSONObject json) {
        this.c = json;
    }

    // The purchased product ids.
    public List<String> a() {
        ArrayList<String> ids = new ArrayList<>();
        if (c.has("productId")) {
            ids.add(c.optString("productId"));
        }
        return ids;
    }
}
