// Stand-in for AndroidX Fragment's view-model store owner (obfuscated name androidx.fragment.app.w_2).
package androidx.fragment.app;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.HashMap;
import java.util.Map;

public class w_2 implements ViewModelStoreOwner {
    private final HashMap<String, Object> viewModels = new HashMap<>();

    @Override
    public Map<String, Object> getViewModelStore() {
        return viewModels;
    }
}
