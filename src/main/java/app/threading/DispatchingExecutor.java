/*
 * Executor whose type chooses the path: 0 posts each runnable to the Handler in field w of a c_2
 * delegate, and any other value wraps it in f_2 with 18 before passing it to a delegate Executor.
 */
package app.threading;

import android.os.Handler;

import androidx.activity.f_2;

import f.c_2;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    public final int type;
    public final Object delegate;

    public DispatchingExecutor(int type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.type) {
            case 0:
                ((Handler) ((c_2) this.delegate).w).post(runnable);
                return;
            default:
                ((Executor) this.delegate).execute(new f_2(18, runnable));
                return;
        }
    }
}
