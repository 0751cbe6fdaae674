// Stand-in for AndroidX's API 26 notification-channel helpers (obfuscated name a0.g_2): the
// app's channel "ChannelNotification01" on the framework's NotificationChannel.
package a0;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public class g_2 {
    /** The importance the channel is created with. */
    public static int s() {
        return NotificationManager.IMPORTANCE_DEFAULT;
    }

    public static NotificationChannel c() {
        return new NotificationChannel("ChannelNotification01", "Notifications", s());
    }

    public static void t(NotificationChannel channel) {
        channel.setDescription("Notifications");
    }
}
