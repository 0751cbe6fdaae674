// Stand-in for Google Play Billing's buy-intent call with extra params (obfuscated name b2.p_2), run on
// the client's executor; returns the store's bundle holding BUY_INTENT.
package b2;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class p_2 implements Callable<Bundle> {
    public final b_2 client;
    public final String productId;
    public final String productType;

    // The stand-in store needs neither the API version nor the flow's extra params.
    public p_2(b_2 client, int apiVersion, String productId, String productType, f_2 params, Bundle extraParams) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public Bundle call() {
        return client.serviceBinder.getBuyIntent(client.e.getPackageName(), productId, productType);
    }
}
