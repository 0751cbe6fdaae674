// Stand-in for AndroidX Lifecycle's lifecycle registry: keeps one owner's observers and tells them
// when the owner starts and stops.
package androidx.lifecycle;

import java.util.ArrayList;

public final class LifecycleRegistry {
    private final r owner;
    private final ArrayList<d_2> observers = new ArrayList<>();

    public LifecycleRegistry(r owner) {
        this.owner = owner;
    }

    public void a(d_2 observer) {
        observers.add(observer);
    }

    void start() {
        for (d_2 observer : new ArrayList<>(observers)) {
            observer.onStart(owner);
        }
    }

    void stop() {
        for (d_2 observer : new ArrayList<>(observers)) {
            observer.onStop(owner);
        }
    }
}
