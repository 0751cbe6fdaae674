// Stand-in for Firebase's FirebaseStorage: a bucket is a folder on this machine (see StreamTask).
package cloudstorage;

import android.net.Uri;

import firebasecore.CoreApp;

public final class StorageInstance {
    public final String bucketName;

    private StorageInstance(String bucketName) {
        this.bucketName = bucketName;
    }

    // The bucket's folder follows from the bucket name alone; the app is not needed.
    public static StorageInstance create(CoreApp app, Uri bucketUri) {
        return new StorageInstance(bucketUri == null ? null : bucketUri.getAuthority());
    }
}
