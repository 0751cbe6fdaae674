// Stand-in for AndroidX Activity's back dispatcher: the newest enabled callback handles system back.
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

public final class OnBackPressedDispatcher {
    private final ArrayList<l_2> callbacks = new ArrayList<>();

    /**
     * The owner is ignored here; in AndroidX the callback takes part only while the owner is
     * started.
     */
    public void addCallback(LifecycleOwner owner, l_2 callback) {
        callbacks.add(callback);
    }

    /** Returns false when no callback is enabled, so the activity's default back runs. */
    public boolean onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            l_2 callback = callbacks.get(i);
            if (callback.enabled) {
                callback.a();
                return true;
            }
        }
        return false;
    }
}
