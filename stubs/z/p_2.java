// Stand-in for AndroidX's NotificationCompat.Builder (obfuscated name z.p_2), built on the framework's
// Notification.Builder with the channel id.
package z;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

/**
 * Builds a framework notification from title, text, tap intent, priority and optional big text;
 * unlike AndroidX, a() copies from o only its time, icon and auto-cancel flag.
 */
public class p_2 {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private final Context context;
    private final String channelId;
    private o_2 style;
    public CharSequence e;
    public CharSequence f_3;
    public PendingIntent g;
    public int h;
    public final Notification o = new Notification();

    public p_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        o.when = System.currentTimeMillis();
    }

    /** Limits a text to the length the notification keeps. */
    public static CharSequence c(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    /** Cancels the notification when the user taps it. */
    public void d() {
        o.flags |= Notification.FLAG_AUTO_CANCEL;
    }

    public void e(o_2 style) {
        this.style = style;
    }

    public Notification a() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId)
                : new Notification.Builder(context);
        builder.setWhen(o.when)
                .setSmallIcon(o.icon)
                .setContentTitle(e)
                .setContentText(f_3)
                .setContentIntent(g)
                .setPriority(h)
                .setAutoCancel((o.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (style != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(style.b));
        }
        return builder.build();
    }
}
