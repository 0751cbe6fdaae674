// Stand-in for AndroidX Lifecycle's lifecycle registry: keeps one owner's observers and tells them
// when the owner starts and stops.
package androidx.lifecycle;

import java.util.ArrayList;

public final class LifecycleRegistry {
    private final LifecycleOwner owner;
    private final ArrayList<DefaultLifecycleObserver> observers = new ArrayList<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void addObserver(DefaultLifecycleObserver observer) {
        observers.add(observer);
    }

    void start() {
        for (DefaultLifecycleObserver observer : new ArrayList<>(observers)) {
            observer.onStart(owner);
        }
    }

    void stop() {
        for (DefaultLifecycleObserver observer : new ArrayList<>(observers)) {
            observer.onStop(owner);
        }
    }
}
