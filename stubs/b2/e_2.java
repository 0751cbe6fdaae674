// Stand-in for Google Play Billing's BillingResult, its builder and SubscriptionUpdateParams
// (obfuscated name b2.e_2; one class serves all three, as the callers use it).
package b2;

public final class e_2 {
    // Response code (Play Billing's public codes) or, as update params, the proration mode.
    public int b;
    // Debug message or, as update params, the old purchase token.
    public String c;

    // The int only mirrors the callers' constructor call.
    public e_2(int unused) {
    }

    public static e_2 b() {
        return new e_2(0);
    }

    public e_2 a() {
        e_2 result = new e_2(0);
        result.b = b;
        result.c = c;
        return result;
    }
}
