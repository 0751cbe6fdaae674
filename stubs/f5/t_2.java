// Stand-in for Play services' Task (obfuscated name f5.t_2). Callbacks run on the main thread, also when
// they are added after the task finished.
package f5;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import tasks.CompletionCallback;
import tasks.FailureCallback;
import tasks.SuccessCallback;

public final class t_2 {
    private final List<Runnable> callbacks = new ArrayList<>();
    private boolean complete;
    private Object value;
    private Exception error;

    public void r(CompletionCallback callback) {
        add(() -> callback.onDone(this));
    }

    public void addFailureCallback(FailureCallback callback) {
        add(() -> {
            if (error != null) {
                callback.onFailed(error);
            }
        });
    }

    public void addOnSuccessListener(SuccessCallback callback) {
        add(() -> {
            if (error == null) {
                callback.onSuccess(value);
            }
        });
    }

    public synchronized boolean succeeded() {
        return complete && error == null;
    }

    public synchronized Object result() {
        // This stub gives null before completion or after a failure, where Play services'
        // getResult throws.
        return value;
    }

    boolean finish(Object value, Exception error) {
        List<Runnable> pending;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            this.value = value;
            this.error = error;
            pending = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (Runnable callback : pending) {
            post(callback);
        }
        return true;
    }

    private void add(Runnable callback) {
        synchronized (this) {
            if (!complete) {
                callbacks.add(callback);
                return;
            }
        }
        post(callback);
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
