// Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner: the process starts when its first activity
// starts and stops when its last started activity stops (not when one is only being recreated for a
// configuration change).
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private Application application;
    private int startedActivities;
    private boolean started;

    private ProcessLifecycleOwner() {
    }

    public static ProcessLifecycleOwner get() {
        return INSTANCE;
    }

    public LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    /** Follows the application's activities from now on; later calls for the same application do nothing. */
    public void attach(Application app) {
        if (application != app) {
            application = app;
            startedActivities = 0;
            started = false;
            app.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        if (!started) {
            started = true;
            lifecycle.start();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        if (startedActivities == 0 && !activity.isChangingConfigurations()) {
            started = false;
            lifecycle.stop();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
