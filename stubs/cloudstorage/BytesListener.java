// Stand-in for Firebase Storage's byte-download success listener type.
package cloudstorage;

public interface BytesListener {
    void onBytes(byte[] bytes);
}
