// Stand-in for Play Core's logger (obfuscated name b2.a_2).
package b2;

import android.util.Log;

import java.util.Locale;

public final class a_2 {
    public final String a;

    public a_2(String tag) {
        this.a = tag;
    }

    public void a(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", b(a, format, args));
        }
    }

    public static String b(String tag, String format, Object[] args) {
        String message = args.length > 0 ? String.format(Locale.US, format, args) : format;
        return tag + " : " + message;
    }
}
