// Stand-in for Google Play Billing's result-delivery runnable (obfuscated name androidx.appcompat.widget.j_2).
// Kind 12 hands a billing result with no purchases to the client's purchases listener.
package androidx.appcompat.widget;

public final class j_2 implements Runnable {
    public final b2.b_2 client;
    public final b2.e_2 result;
    public final int kind;

    public j_2(b2.b_2 client, b2.e_2 result, int kind) {
        this.client = client;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.purchasesListener.onPurchaseResult(result, z4.b_2.y);
    }
}
