// Stand-in for AndroidX's NotificationManagerCompat (obfuscated name z.v_2): the system manager, and
// the shared side channel created once under the lock.
package z;

import android.app.NotificationManager;
import android.content.Context;

public class v_2 {
    public static final Object e = new Object();
    /**
     * This stub never assigns f, so it stays null.
     */
    public static u_2 f;
    public final NotificationManager a;

    public v_2(Context context) {
        a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
