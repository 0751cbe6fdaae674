// Stand-in for Firebase Storage's task listener lists. A listener without an executor runs on the task's thread.
package cloudstorage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class ListenerManager {
    private final StreamTask task;
    private final List<Runnable> calls = new ArrayList<>();

    ListenerManager(StreamTask task) {
        this.task = task;
    }

    /**
     * Listeners run only when fire() comes; Firebase Storage also calls late-added ones at once.
     */
    public synchronized void addListener(Executor executor, TaskListener listener) {
        Runnable call = () -> listener.onEvent(task);
        calls.add(executor == null ? call : () -> executor.execute(call));
    }

    synchronized void fire() {
        for (Runnable call : calls) {
            call.run();
        }
    }
}
