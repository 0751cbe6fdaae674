// Stand-in for Firebase's StorageReference: a gs://<bucket>/<path> location.
package cloudstorage;

import android.net.Uri;

public final class StorageLocation {
    public final Uri uri;
    public final StorageInstance storage;

    public StorageLocation(Uri uri, StorageInstance storage) {
        this.uri = uri;
        this.storage = storage;
    }
}
