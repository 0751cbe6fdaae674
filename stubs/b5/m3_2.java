// Stand-in for the measurement SDK's worker (obfuscated name b5.m3_2): one daemon thread.
package b5;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public final class m3_2 {
    private volatile Thread thread;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread worker = new Thread(runnable, "Measurement Worker");
        worker.setDaemon(true);
        thread = worker;
        return worker;
    });

    // Whether the calling thread is the worker.
    public boolean v() {
        return Thread.currentThread() == thread;
    }

    // Runs the task on the worker and waits up to timeoutMs for it to fill the reference (and notify
    // on it).
    public void p(AtomicReference reference, long timeoutMs, String name, Runnable task) {
        synchronized (reference) {
            executor.execute(task);
            long deadline = System.currentTimeMillis() + timeoutMs;
            try {
                for (long left = timeoutMs; reference.get() == null && left > 0; left = deadline - System.currentTimeMillis()) {
                    reference.wait(left);
                }
            } catch (InterruptedException e) {
                Log.w("Measurement", "Interrupted waiting for " + name);
            }
        }
    }
}
