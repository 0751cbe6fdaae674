// Stand-in for Firebase transport's Uploader (renamed upload.UploadCoordinator): the stores it works on.
package upload;

import storage.EventDatabase;

public final class UploadCoordinator {
    public final EventDatabase eventStore;
    public final EventDatabase metricsStore;

    public UploadCoordinator(EventDatabase eventStore, EventDatabase metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
