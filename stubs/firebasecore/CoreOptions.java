// Stand-in for Firebase's FirebaseOptions (only the storage bucket is read).
package firebasecore;

public final class CoreOptions {
    public final String storageBucket;

    public CoreOptions(String storageBucket) {
        this.storageBucket = storageBucket;
    }
}
