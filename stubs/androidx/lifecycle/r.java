// Stand-in for AndroidX Lifecycle's lifecycle owner (obfuscated name androidx.lifecycle.r).
package androidx.lifecycle;

public interface r {
}
