// Stand-in for Google Play Billing's PURCHASES_UPDATED receiver (obfuscated name b2.t_2): hands the
// broadcast's result and purchases to the client's purchases listener.
package b2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.ads.PurchaseUpdateListener;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class t_2 extends BroadcastReceiver {
    public final u_2 c;
    public final PurchaseUpdateListener listener;
    // Whether the receiver is registered.
    public boolean b;

    public t_2(u_2 c, PurchaseUpdateListener listener) {
        this.c = c;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        e_2 builder = e_2.b();
        builder.b = z4.i_2.a(extras, "BillingBroadcastManager");
        builder.c = z4.i_2.d(extras, "BillingBroadcastManager");
        // Each purchase is built from its JSON alone; Play Billing's receiver also reads
        // INAPP_DATA_SIGNATURE_LIST and pairs each purchase with its signature.
        ArrayList<Purchase> purchases = new ArrayList<>();
        ArrayList<String> data = extras == null ? null : extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        if (data != null) {
            for (String json : data) {
                try {
                    purchases.add(new Purchase(new JSONObject(json)));
                } catch (JSONException e) {
                    z4.i_2.g("BillingBroadcastManager", "Got an exception trying to decode the purchase!", e);
                }
            }
        }
        listener.onPurchaseResult(builder.a(), purchases);
    }
}
