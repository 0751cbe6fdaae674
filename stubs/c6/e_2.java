// Stand-in for a Google Play services thread helper (obfuscated name c6.e_2).
package c6;

import android.os.Looper;

public final class e_2 {
    private e_2() {
    }

    // Whether the calling thread is the main thread.
    public static boolean D() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
