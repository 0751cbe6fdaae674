// Stand-in for AndroidX Activity's result registry: each registration gets its own request code,
// and the activity's onActivityResult hands the result to the callback registered for that code.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import contract.ResultContract;

import java.util.ArrayList;

public final class ActivityResultRegistry {
    /** Request codes start above the small codes an app picks by hand. */
    private static final int FIRST_REQUEST_CODE = 0x10000;

    private final Activity activity;
    private final ArrayList<ResultContract> contracts = new ArrayList<>();
    private final ArrayList<ActivityResultCallback> callbacks = new ArrayList<>();

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public ActivityResultLauncher<Intent> register(String key, LifecycleOwner owner, final ResultContract contract,
                                                   ActivityResultCallback callback) {
        // Codes here count up from 0x10000 and the key and owner are ignored; AndroidX picks a
        // random code at or above 0x10000 for each key.
        final int requestCode = FIRST_REQUEST_CODE + contracts.size();
        contracts.add(contract);
        callbacks.add(callback);
        return new ActivityResultLauncher<Intent>() {
            @Override
            public void launch(Intent input) {
                activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
            }
        };
    }

    /** Returns false when the request code is not one of this registry's. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        int index = requestCode - FIRST_REQUEST_CODE;
        if (index < 0 || index >= callbacks.size()) {
            return false;
        }
        callbacks.get(index).onActivityResult(contracts.get(index).parseResult(resultCode, data));
        return true;
    }
}
