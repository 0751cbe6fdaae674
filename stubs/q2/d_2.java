// Stand-in for a Google Play Billing callback object the app keeps but never calls (obfuscated name
// q2.d_2).
package q2;

public final class d_2 {
    // The int only mirrors the caller's constructor call.
    public d_2(int unused) {
    }
}
