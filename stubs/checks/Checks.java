// Stand-in for Firebase Storage's preconditions and gs:// URI parsing.
package checks;

import android.net.Uri;

/**
 * Checks that throw when a condition fails, and a URI parse of trimmed text.
 */
public final class Checks {
    public static Uri normalizeUri(String text) {
        return Uri.parse(text.trim());
    }

    public static void requireNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
