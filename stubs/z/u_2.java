// Stand-in for AndroidX's notification side-channel manager (obfuscated name z.u_2): a worker thread
// whose handler takes queued tasks. No side-channel listener service is served here, so a task is
// taken and dropped.
package z;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

public class u_2 {
    public final Handler v;

    public u_2(Context context) {
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        thread.start();
        v = new Handler(thread.getLooper(), message -> message.what == 0 && message.obj instanceof r);
    }
}
