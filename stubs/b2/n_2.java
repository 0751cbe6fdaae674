// Stand-in for Google Play Billing's QueryProductDetailsParams (obfuscated name b2.n_2): the products
// (b2.m_2) to ask about.
package b2;

public final class n_2 {
    public final z4.r a;

    public n_2(y7.d_2 builder) {
        this.a = (z4.r) builder.v;
    }
}
