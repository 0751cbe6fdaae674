// Stand-in for Google Mobile Ads' logger (obfuscated name y3.a0_2): writes to the Android log.
package y3;

import android.util.Log;

public final class a0_2 {
    private static final String TAG = "Ads";

    private a0_2() {
    }

    public static void e(String message) {
        Log.d(TAG, message);
    }

    public static void l(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
