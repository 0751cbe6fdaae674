// Stand-in for Firebase transport's dropped-event metric (renamed upload.DropRecord): how many events
// of one log source were dropped, and why.
package upload;

import metrics.DropReason;

public final class DropRecord {
    public final long count;
    public final String logSource;
    public final DropReason reason;

    public DropRecord(long count, String logSource, DropReason reason) {
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }
}
