/*
 * Waits ten minutes after start and then, unless the host is already marked as notified, posts one
 * reminder notification at most once a day. The last post time is kept in the "Main" preferences
 * under "LastNotiTimeA". It is read before posting and written after, so the daily limit holds
 * across restarts. Tapping the notification relaunches the host activity's own class in a fresh
 * task. The five-second ticks do nothing; only onFinish acts.
 */
package app.ads

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import a0.g_2
import com.solnerix.contents.foodstorage.R
import java.util.Date
import java.util.Locale
import z.o_2
import z.p_2
import z.r
import z.u_2
import z.v_2

// 시간 측정을 위한 타이머 인스턴스
public class ReviewNotificationTimer(val host: BillingActivity)
            : CountDownTimer((10 * 60 * 1000).toLong()/*시간*/,
                            (5 * 1000).toLong() /* 인터벌 */) {

    /**
     * 24 hours in milliseconds: 24 × 60 × 1000 × 60 = 86,400,000.
     */
    private val NOTI_INTERVAL_TIME = (24 * 60 * 1000 * 60).toLong()

    override fun onTick(millisUntilFinished: Long) {
        // 이 구간 사용 안함.
    }

    override fun onFinish() {
        // This class only reads the flag and never sets it itself.
        if (!host.notified) {
            val prefs = host.activity
                .getSharedPreferences("Main", Context.MODE_PRIVATE)
            val lastNotiTime = prefs.getLong("LastNotiTimeA", 0)
            val now = Date().time
            val intervalTime = now - lastNotiTime
            // A zero stamp means there has been no earlier post. Example: a last post at 1,000,000
            // and now at 50,000,000 gives 49,000,000, which is below 86,400,000, so nothing is
            // sent.
            if (lastNotiTime == 0L || intervalTime > NOTI_INTERVAL_TIME) {
                var notiTitle = host.activity.getString(R.string.app_name)
                // For Korean the app name and the prefix are joined with no space; other languages
                // get one space between them.
                if (Locale.getDefault().language != "ko")
                    notiTitle += " "
                notiTitle += host.activity.getString(R.string.pre_noti) + " "
                notiTitle += host.activity.getString(R.string.notimsg)
                val notificationIntent = Intent(host.activity, host.activity.javaClass)
                // NEW_TASK together with CLEAR_TASK drops the existing task, so a tap opens a
                // fresh instance of the activity.
                notificationIntent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                var flags = 0
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    flags = flags or PendingIntent.FLAG_IMMUTABLE
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    flags = flags or PendingIntent.FLAG_MUTABLE
                }
                val pi = PendingIntent.getActivity(
                    host.activity, 0,
                    notificationIntent, flags
                )
                val builder = p_2(
                    host.activity
                        .applicationContext,
                    "ChannelNotification01"
                )
                builder.o.icon = R.mipmap.ic_launcher
                builder.e = p_2.c(
                    host.activity.getString(R.string.app_name)
                )
                builder.f_3 = p_2.c(notiTitle)
                val style = o_2()
                style.b = p_2.c(notiTitle)
                builder.e(style)
                builder.h = Notification.PRIORITY_DEFAULT
                builder.g = pi
                builder.d()
                // Check if the device is running Android 8.0 (API level 26) or higher
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    g_2.s()
                    // Declare the notification channel
                    val channel = g_2.c()

                    g_2.t(channel)
                    // Get an instance of the system NotificationManager
                    val reference = host.activity.getSystemService(Context.NOTIFICATION_SERVICE)
                    val notificationManager = reference as NotificationManager
                    notificationManager.createNotificationChannel(channel)
                }
                val context = host.activity.applicationContext
                // Both branches below use this one fixed id, so a later post refers to the same
                // notification as an earlier one.
                val mNotificationId = 101 // The ID of the notification
                val notificationManagerCompat = v_2(context)
                val notification = builder.a()
                val extras = notification.extras
                // The branch is chosen by a boolean in the built notification's extras. A missing
                // extras bundle counts as false.
                val useSideChannel = extras != null && extras.getBoolean(
                    "android.support.useSideChannel"
                )
                if (useSideChannel) {
                    val task = r(
                        context.getPackageName(),
                        notification
                    )
                    // The shared object is created at most once: the null check and the assignment
                    // both run under the lock, so two callers cannot each create one.
                    synchronized (v_2.e) {
                        if (v_2.f == null) {
                            v_2.f = u_2(context.getApplicationContext())
                        }
                        v_2.f!!.v.obtainMessage(
                            0,
                            task
                        ).sendToTarget()
                    }
                    notificationManagerCompat.a.cancel(null, mNotificationId)
                } else {
                    notificationManagerCompat.a.notify(null, mNotificationId, notification)
                }
                // The stamp is written after either branch, so the next 24-hour window starts now.
                // apply saves it in the background.
                val editor = prefs.edit()
                editor.putLong("LastNotiTimeA", Date().time)
                editor.apply()
            }
        }
    }
}
