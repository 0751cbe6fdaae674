// Stand-in for AndroidX Lifecycle's LifecycleOwner, here only a marker.
package androidx.lifecycle;

public interface LifecycleOwner {
}
