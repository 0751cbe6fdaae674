// Stand-in for Firebase's direct executor (renamed executors.InlineExecutor): runs each task on the
// calling thread.
package executors;

import java.util.concurrent.Executor;

public enum InlineExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
