// Stand-in for Google Play Billing's AcknowledgePurchaseParams (obfuscated name e4.e_2): a is the
// purchase token.
package e4;

public final class e_2 {
    public String a;
}
