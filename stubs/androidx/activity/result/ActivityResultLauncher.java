// Stand-in for AndroidX Activity's result launcher: launch starts the registered activity for result.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
