// Stand-in for AndroidX Activity's result callback: receives the result of a launch.
package androidx.activity.result;

public interface ActivityResultCallback {
    void onActivityResult(ActivityResult result);
}
