// Stand-in for Play services' preconditions and task helpers (obfuscated name b7.e_2).
package b7;

import android.os.Looper;
import android.text.TextUtils;

import f5.j_2;
import f5.t_2;

/**
 * Throws on null, empty or off-main-thread input; t wraps an exception in a task.
 */
public class e_2 {
    public static t_2 t(Exception e) {
        j_2 source = new j_2();
        source.trySetException(e);
        return source.a;
    }

    public static void h(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static <T> T l(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static String i(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
