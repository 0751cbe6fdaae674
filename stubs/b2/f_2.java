// Stand-in for Google Play Billing's BillingFlowParams (obfuscated name b2.f_2).
package b2;

import java.util.ArrayList;

public final class f_2 {
    // Obfuscated account id.
    public String b;
    // Obfuscated profile id.
    public String c;
    public boolean d;
    public boolean e;
    // Subscription update params.
    public e_2 f;
    // Product details params.
    public z4.r g;
    // SKU details (old API).
    public ArrayList<Object> h;

    // The int only mirrors the caller's constructor call.
    public f_2(int unused) {
    }

    public String a() {
        return b;
    }
}
