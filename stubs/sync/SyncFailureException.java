// Stand-in for Firebase transport's SynchronizationException (renamed sync.SyncFailureException).
package sync;

public final class SyncFailureException extends RuntimeException {
    public SyncFailureException(String message, Throwable cause) {
        super(message, cause);
    }
}
