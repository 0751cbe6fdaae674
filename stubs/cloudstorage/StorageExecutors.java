// Stand-in for Firebase Storage's executors: commandPool runs downloads on worker threads.
package cloudstorage;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StorageExecutors {
    public static final ExecutorService commandPool = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "storage-command");
        thread.setDaemon(true);
        return thread;
    });
}
