// Stand-in for Google Play Billing's ProxyBillingActivity. The stand-in store sells nothing, so the
// purchase ends unpaid: the purchases listener hears USER_CANCELED (1) and the activity finishes.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent update = new Intent("com.android.vending.billing.PURCHASES_UPDATED");
        update.setPackage(getPackageName());
        update.putExtra("RESPONSE_CODE", 1);
        sendBroadcast(update);
        setResult(RESULT_CANCELED);
        finish();
    }
}
