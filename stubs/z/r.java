// Stand-in for AndroidX's side-channel notify task (obfuscated name z.r): the package and the
// notification to hand to side-channel listeners.
package z;

import android.app.Notification;

public class r {
    final String a;
    final Notification b;

    public r(String packageName, Notification notification) {
        a = packageName;
        b = notification;
    }
}
