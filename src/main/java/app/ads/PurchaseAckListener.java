/*
 * Stores a kind code and accepts acknowledgement results without acting on them, whatever the
 * kind.
 */
package app.ads;

/**
 * Hears the result of acknowledging a purchase. Kind 0, the only one used, just accepts it: the
 * premium flag does not depend on the acknowledgement.
 */
public final class PurchaseAckListener {
    public final int kind;

    public PurchaseAckListener(int kind) {
        this.kind = kind;
    }

    public final void onAcknowledgePurchaseResponse(b2.e_2 billingResult) {
    }
}
