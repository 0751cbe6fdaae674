// Stand-in for AndroidX Lifecycle's view-model provider (obfuscated name f.c_2): q keeps one model
// per key in the owner's store. w is the main-thread Handler that app.threading.DispatchingExecutor
// posts to.
package f;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.Map;

public final class c_2 {
    public final Handler w = new Handler(Looper.getMainLooper());
    private final ViewModelStoreOwner owner;
    private final androidx.lifecycle.viewmodel.InitializerViewModelFactory factory;

    public c_2(ViewModelStoreOwner owner, androidx.lifecycle.viewmodel.InitializerViewModelFactory factory) {
        this.owner = owner;
        this.factory = factory;
    }

    public Object q(Class<?> modelClass, String key) {
        Map<String, Object> store = owner.getViewModelStore();
        Object model = store.get(key);
        if (!modelClass.isInstance(model)) {
            model = factory.create(modelClass);
            store.put(key, model);
        }
        return model;
    }
}
