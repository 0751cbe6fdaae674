// Stand-in for AndroidX Lifecycle's lifecycle registry: keeps one owner's observers and tells the
// DefaultLifecycleObservers among them when the owner starts and stops.
package androidx.lifecycle;

import java.util.ArrayList;

public final class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final ArrayList<LifecycleObserver> observers = new ArrayList<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // An observer added late gets no replayed onStart here, unlike AndroidX, which brings it
        // up to the current state.
        observers.add(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    void start() {
        state = State.STARTED;
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            if (observer instanceof DefaultLifecycleObserver) {
                ((DefaultLifecycleObserver) observer).onStart(owner);
            }
        }
    }

    void stop() {
        state = State.CREATED;
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            if (observer instanceof DefaultLifecycleObserver) {
                ((DefaultLifecycleObserver) observer).onStop(owner);
            }
        }
    }
}
