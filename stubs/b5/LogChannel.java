// Stand-in for the measurement SDK's log channel (one priority of b5.u2_2); writes to android.util.Log.
package b5;

import android.util.Log;

public final class LogChannel {
    private final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void a(String message) {
        Log.println(priority, "Measurement", message);
    }

    public void b(Object arg, String message) {
        Log.println(priority, "Measurement", message + ", " + arg);
    }
}
