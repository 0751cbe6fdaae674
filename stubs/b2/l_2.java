// Stand-in for Google Play Billing's QueryProductDetailsParams.Product builder (obfuscated name b2.l_2).
package b2;

public final class l_2 {
    public String u;
    public String v;

    // The int only mirrors the caller's constructor call.
    public l_2(int unused) {
    }

    public m_2 a() {
        return new m_2(u, v);
    }
}
