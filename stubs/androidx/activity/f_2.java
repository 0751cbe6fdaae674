// Stand-in for AndroidX/Play Billing timeout and wrapper runnables (obfuscated name androidx.activity.f_2).
// Kinds: 12 acknowledge timeout, 13 purchases query timeout, 15 product details timeout, 18 runs the
// wrapped runnable.
package androidx.activity;

import app.ads.ProductSortTask;
import app.ads.PurchaseAckListener;
import app.ads.PurchaseUpdateListener;

import java.util.ArrayList;

public final class f_2 implements Runnable {
    public final int kind;
    public final Object target;

    public f_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                ((PurchaseAckListener) target).onAcknowledgePurchaseResponse(b2.s_2.k);
                return;
            case 13:
                ((PurchaseUpdateListener) target).onPurchaseUpdate(b2.s_2.k, z4.b_2.y);
                return;
            case 15:
                ((ProductSortTask) target).onSortedProducts(b2.s_2.k, new ArrayList());
                return;
            default:
                ((Runnable) target).run();
        }
    }
}
