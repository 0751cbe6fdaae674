/*
 * Exposes the view models an owner keeps, as a string-keyed map.
 */
package androidx.lifecycle;

import java.util.Map;

/** Owner of a view-model store: the view models kept for this owner, by key. */
public interface ViewModelStoreOwner {
    Map<String, Object> getViewModelStore();
}
