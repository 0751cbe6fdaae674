/*
 * One class serves three callbacks, and its two Object fields change type with the method called.
 * onSortedProducts files billing product details into digit slots of a shared list and rebuilds
 * owner.products from it. handle passes a signal to two handlers in turn. perform runs store work
 * for an UploadCoordinator: it deletes events by id when kind is 1, and otherwise records a drop
 * count for each map entry.
 */
package app.ads;

import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;
import metrics.DropReason;
import kotlin.jvm.internal.Ref;
import signals.Signal;
import signals.SignalHandler;
import storage.EventDatabase;
import sync.GuardedWork;
import upload.DropRecord;
import upload.UploadCoordinator;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class ProductSortTask implements GuardedWork, SignalHandler {
    /**
     * Read only by perform: 1 selects the event delete, and any other value selects the drop
     * recording.
     */
    public final int kind;
    /**
     * Holds the BillingActivity for onSortedProducts, the second SignalHandler for handle, and the
     * id Iterable or drop-count Map for perform.
     */
    public final Object owner;
    /**
     * Holds the Kotlin ObjectRef around the slot list for onSortedProducts, the first
     * SignalHandler for handle, and the UploadCoordinator for perform.
     */
    public final Object productSortedList;

    public ProductSortTask(int kind, Object productSortedList, Object owner) {
        this.kind = kind;
        this.productSortedList = productSortedList;
        this.owner = owner;
    }

    /**
     * Puts product details into slots by the leading digit of their description. It then copies the
     * non-null slots, in slot order, into owner.products.
     */
    public final void onSortedProducts(b2.e_2 billingResult, ArrayList productDetailsList) {
        Ref.ObjectRef productSortedList = (Ref.ObjectRef) this.productSortedList;
        BillingActivity owner = (BillingActivity) this.owner;
        Intrinsics.checkNotNullParameter(productSortedList, "$productSortedList");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // When billingResult.b is not 0 the slotting is skipped, but owner.products is still
        // cleared and rebuilt from the slots as they stand.
        if (billingResult.b == 0) {
            // a product whose description starts with a digit goes to the slot of that digit
            for (b2.k_2 productDetails : (ArrayList<b2.k_2>) productDetailsList) {
                // Descriptions shorter than two characters are skipped.
                if (productDetails.f.length() >= 2) {
                    String description = productDetails.f;
                    char firstChar = description.charAt(0);
                    int cond = -1;
                    // Passes only for a first character from '0' to '9'. cond stays -1 below '9',
                    // becomes 0 at '9' and 1 above it. Example: description "3x" lands in slot 3, and "ab"
                    // is skipped.
                    if ((firstChar < '0' ? -1 : firstChar == '0' ? 0 : 1) >= 0) {
                        char leadChar = description.charAt(0);
                        if (leadChar >= '9') {
                            cond = leadChar == '9' ? 0 : 1;
                        }
                        // set needs the slot list to hold at least ten entries. A later product
                        // with the same digit replaces an earlier one.
                        if (cond <= 0) {
                            ((ArrayList) productSortedList.element).set(description.charAt(0) - '0', productDetails);
                        }
                    }
                }
            }
        }
        ArrayList products = owner.products;
        products.clear();
        int index = 0;
        do {
            // Reads slots 0 to 19, so the slot list must hold at least 20 entries or get throws.
            // Slots 10 to 19 are never filled here and are copied only if they are already
            // non-null.
            if (index >= 20) {
                return;
            }
            Object item = ((ArrayList) productSortedList.element).get(index);
            if (item != null) {
                products.add(((ArrayList) productSortedList.element).get(index));
            }
            ++index;
        } while (true);
    }

    @Override
    public final void handle(Signal error) {
        SignalHandler first = (SignalHandler) productSortedList;
        SignalHandler second = (SignalHandler) owner;
        // The first handler runs before the second; if it throws, the second never sees the
        // signal.
        first.handle(error);
        second.handle(error);
    }

    @Override
    public final Object perform() {
        if (kind == 1) {
            UploadCoordinator holder = (UploadCoordinator) productSortedList;
            Iterable iterable = (Iterable) owner;
            EventDatabase store = (EventDatabase) holder.eventStore;
            store.getClass();
            // An empty id list skips the database entirely.
            if (iterable.iterator().hasNext()) {
                // All ids go into one IN clause built by EventDatabase.toInClause, so the listed
                // events are removed by a single DELETE.
                String executeScript = "DELETE FROM events WHERE _id in "
                        + EventDatabase.toInClause(iterable);
                SQLiteDatabase database = store.getDatabase();
                android.database.sqlite.SQLiteStatement statement = database.compileStatement(executeScript);
                statement.execute();
                statement.close();
                return null;
            }
        } else {
            UploadCoordinator holder2 = (UploadCoordinator) productSortedList;
            Map droppedCounts = (Map) owner;
            holder2.getClass();
            for (Map.Entry entry : (Set<Map.Entry>) droppedCounts.entrySet()) {
                // Values must be Integer. Each is widened to a long count and stored with its key
                // and the INVALID_PAYLOD reason.
                long count = ((Integer) entry.getValue()).intValue();
                DropReason reason = DropReason.INVALID_PAYLOD;
                String key = (String) entry.getKey();
                EventDatabase store2 = (EventDatabase) holder2.metricsStore;
                store2.getClass();
                store2.record(new DropRecord(count, key, reason));
            }
        }
        return null;
    }
}
