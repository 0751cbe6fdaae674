// Stand-in for Firebase's FirebaseApp: the default app, whose options come from the app's resources.
package firebasecore;

import android.content.Context;

public final class CoreApp {
    private static CoreApp instance;

    public final Context applicationContext;
    public final CoreOptions options;

    private CoreApp(Context context) {
        this.applicationContext = context;
        int id = context.getResources().getIdentifier("google_storage_bucket", "string", context.getPackageName());
        // Options are built here even when the resources hold none; Firebase's initializeApp gives
        // null when none can be loaded.
        this.options = new CoreOptions(id == 0 ? null : context.getString(id));
    }

    public static synchronized CoreApp initialize(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new CoreApp(app != null ? app : context);
        }
        return instance;
    }

    public static synchronized CoreApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default CoreApp is not initialized in this process. Call CoreApp.initialize(Context) first.");
        }
        return instance;
    }

    // Nothing deletes the stand-in app, so it is always usable.
    public void checkNotDeleted() {
    }
}
