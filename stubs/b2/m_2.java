// Stand-in for Google Play Billing's QueryProductDetailsParams.Product (obfuscated name b2.m_2): a id,
// b type.
package b2;

public final class m_2 {
    public final String a;
    public final String b;

    public m_2(String id, String type) {
        this.a = id;
        this.b = type;
    }
}
