// Stand-in for an AndroidX Activity helper (obfuscated name androidx.activity.e_2): y takes a value
// that the caller never uses; every caller throws right after it.
package androidx.activity;

public final class e_2 {
    private e_2() {
    }

    public static void y(Object value) {
    }
}
