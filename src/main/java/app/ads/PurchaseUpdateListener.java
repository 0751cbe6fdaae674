/*
 * Handles billing results for the owner. When billingResult.b is 0, the static
 * BillingActivity.hasPurchased flag is rebuilt from the purchases and, if it changed, saved as
 * isPremium in the PremiumMain preferences. The two methods differ only in how they treat a null
 * purchase list.
 */
package app.ads;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.Purchase;

import java.util.List;

public final class PurchaseUpdateListener {
    public final BillingActivity owner;

    public PurchaseUpdateListener(BillingActivity owner) {
        this.owner = owner;
    }

    public final void onPurchaseResult(b2.e_2 billingResult, List purchases) {
        BillingActivity owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.b == 0) {
            // hasPurchased is cleared before the loop, so afterwards it holds only what the
            // handlePurchase calls left in it.
            boolean value = BillingActivity.hasPurchased;
            BillingActivity.hasPurchased = false;
            // A null list skips the loop and leaves the flag false. Example: with the flag
            // previously true and null purchases, isPremium 0 is written.
            if (purchases != null) {
                for (Purchase purchase : (List<Purchase>) purchases) {
                    Intrinsics.checkNotNullExpressionValue(purchase, "purchase");
                    owner.handlePurchase(purchase);
                }
            }
            // Writes only on a change. apply updates the in-memory preferences at once and saves
            // them to disk in the background.
            if (value != BillingActivity.hasPurchased) {
                SharedPreferences.Editor editor = owner.getActivity().getSharedPreferences
                        ("PremiumMain", 0).edit();
                editor.putInt("isPremium", BillingActivity.hasPurchased ? 1 : 0);
                editor.apply();
            }
        }
    }

    public final void onPurchaseUpdate(b2.e_2 billingResult, List purchases) {
        BillingActivity owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Unlike onPurchaseResult, this method rejects a null purchase list with an exception.
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        if (billingResult.b == 0) {
            boolean value = BillingActivity.hasPurchased;
            BillingActivity.hasPurchased = false;
            for (Purchase purchase : (List<Purchase>) purchases) {
                Intrinsics.checkNotNullExpressionValue(purchase, "purchase");
                owner.handlePurchase(purchase);
            }
            if (value != BillingActivity.hasPurchased) {
                SharedPreferences.Editor editor = owner.getActivity().getSharedPreferences
                        ("PremiumMain", 0).edit();
                editor.putInt("isPremium", BillingActivity.hasPurchased ? 1 : 0);
                editor.apply();
            }
        }
    }
}
