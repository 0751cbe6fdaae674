// Stand-in for Firebase transport's synchronization-guard work unit (renamed sync.GuardedWork).
package sync;

public interface GuardedWork {
    Object perform();
}
