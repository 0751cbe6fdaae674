package androidx.lifecycle;

import java.util.Map;

/** Owner of a view-model store: the view models kept for this owner, by key. */
public interface s0_2 {
    Map<String, Object> getViewModelStore();
}
