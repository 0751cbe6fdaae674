// Stand-in for Google Play Billing's client (obfuscated name b2.b_2). It talks to the stand-in store
// (billingstore.StoreBinder) in-process once the store's service is bound.
package b2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ads.PurchaseUpdateListener;

import billingstore.StoreBinder;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class b_2 {
    // Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed.
    public volatile int a;
    public final String b = "6.0.1";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final u_2 d;
    public final Context e;
    public final PurchaseUpdateListener purchasesListener;
    public r serviceConnection;
    public volatile StoreBinder serviceBinder;
    public ExecutorService executor;
    // Capabilities of the bound store; r sets them once connected.
    public boolean h;
    public boolean j;
    public boolean k;
    public boolean l;
    public boolean m;
    public boolean n;
    public boolean o;
    // Pending purchases enabled by the app (the constructor's flag).
    public final boolean p;
    // Alternative billing: this app never enables it.
    public boolean q;

    public b_2(boolean enablePendingPurchases, Context context, PurchaseUpdateListener listener) {
        this.p = enablePendingPurchases;
        this.e = context.getApplicationContext();
        this.purchasesListener = listener;
        this.d = new u_2(e, listener);
    }

    public boolean a() {
        return a == 2 && serviceConnection != null && serviceBinder != null;
    }

    public Handler b() {
        return c;
    }

    public e_2 c() {
        return a == 0 || a == 3 ? s_2.j : s_2.h;
    }

    public Future<?> d(Callable<?> callable, long timeout, Runnable onTimeout, Handler handler) {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(z4.i_2.a, runnable -> {
                Thread thread = new Thread(runnable, "PlayBillingLibrary");
                thread.setDaemon(true);
                return thread;
            });
        }
        try {
            Future<?> future = executor.submit(callable);
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    z4.i_2.f("BillingClient", "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }, (long) (timeout * 0.95));
            return future;
        } catch (Exception e) {
            z4.i_2.g("BillingClient", "Async task throws exception!", e);
            return null;
        }
    }
}
