// Stand-in for Google Play Billing's QueryProductDetailsParams builder (obfuscated name y7.d_2): v holds
// the product list.
package y7;

public final class d_2 {
    public Object v;

    public d_2(c_2 unused) {
    }
}
