// Stand-in for Firebase's StreamDownloadTask. gs://<bucket>/<path> is read from <root>/<bucket>/<path>,
// where the system property "cloudstorage.root" names <root>; without it the download fails.
package cloudstorage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public final class StreamTask {
    private static final String ROOT_PROPERTY = "cloudstorage.root";

    public final StorageLocation location;
    public final ListenerManager successManager = new ListenerManager(this);
    public final ListenerManager failureManager = new ListenerManager(this);
    public StreamProcessor processor;
    public Exception error;
    // 1 created, 2 queued, 3 running, 4 finished
    private int state = 1;

    public StreamTask(StorageLocation location) {
        this.location = location;
    }

    /**
     * Allows only a step to the next number, so a task runs once and 4 ends both success and
     * failure; Firebase Storage keeps bit-flag states with separate success and failure.
     */
    public synchronized boolean trySetState(int next) {
        if (state != next - 1) {
            return false;
        }
        state = next;
        return true;
    }

    public void run() {
        if (!trySetState(3)) {
            return;
        }
        try (InputStream in = new FileInputStream(file())) {
            processor.process(in);
        } catch (Exception e) {
            error = e;
        }
        trySetState(4);
        (error == null ? successManager : failureManager).fire();
    }

    private File file() throws FileNotFoundException {
        String root = System.getProperty(ROOT_PROPERTY);
        if (root == null) {
            throw new FileNotFoundException("The system property " + ROOT_PROPERTY + " names no storage folder.");
        }
        return new File(new File(root, location.uri.getAuthority()), location.uri.getPath());
    }
}
