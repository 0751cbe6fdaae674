// Stand-in for Google Play Billing's broadcast manager (obfuscated name b2.u_2): the context and the
// PURCHASES_UPDATED receiver the client registers.
package b2;

import android.content.Context;

import app.ads.PurchaseUpdateListener;

public final class u_2 {
    public final Context v;
    public final t_2 w;

    public u_2(Context context, PurchaseUpdateListener listener) {
        this.v = context;
        this.w = new t_2(this, listener);
    }

    // Unregisters the receiver when it is registered.
    public void close() {
        if (w.b) {
            v.unregisterReceiver(w);
            w.b = false;
        }
    }
}
