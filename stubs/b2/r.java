// Stand-in for Google Play Billing's service connection (obfuscated name b2.r). The bound store is the
// in-process stand-in, so its binder is used directly.
package b2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.ads.BillingSetupListener;

import billingstore.StoreBinder;

public final class r implements ServiceConnection {
    public final Object lock = new Object();
    public final b_2 client;
    public BillingSetupListener listener;
    public boolean released;

    public r(b_2 client, BillingSetupListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (lock) {
            if (released) {
                return;
            }
        }
        z4.i_2.e("BillingClient", "Billing service connected.");
        client.serviceBinder = (StoreBinder) service;
        // The stand-in store offers what a store of API 6 and later does.
        client.h = true;
        client.j = true;
        client.k = true;
        client.l = true;
        client.m = true;
        client.n = true;
        client.o = true;
        client.a = 2;
        client.c.post(() -> {
            BillingSetupListener setupListener;
            synchronized (lock) {
                setupListener = listener;
            }
            if (setupListener != null) {
                setupListener.handleBillingSetup(s_2.i);
            }
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        z4.i_2.f("BillingClient", "Billing service disconnected.");
        client.serviceBinder = null;
        client.a = 0;
    }
}
