// Stand-in for AndroidX Lifecycle's default lifecycle observer (obfuscated name androidx.lifecycle.d_2).
package androidx.lifecycle;

public interface d_2 {
    void a(r owner);

    void b(r owner);

    void d(r owner);

    void onStart(r owner);

    void onStop(r owner);

    void onDestroy(r owner);
}
