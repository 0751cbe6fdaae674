// Stand-in for Google Play Billing's logging and bundle helpers (obfuscated name z4.i_2).
package z4;

import android.os.Bundle;
import android.util.Log;

public final class i_2 {
    // Threads for the client's executor.
    public static final int a = Runtime.getRuntime().availableProcessors();

    private i_2() {
    }

    // Response code of a store bundle (ERROR 6 for a missing bundle, OK 0 when the code is absent).
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            f(tag, "Unexpected null bundle received!");
            return 6;
        }
        // A code of the wrong type gives 0 here without a log, where the billing library returns
        // 6.
        return bundle.getInt("RESPONSE_CODE", 0);
    }

    // Debug message of a store bundle.
    public static String d(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }

    public static void e(String tag, String message) {
        Log.i(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static void g(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
