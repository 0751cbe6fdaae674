// Stand-in for AndroidX Activity's back callback (obfuscated name androidx.activity.l_2): a() handles
// system back while the callback is enabled.
package androidx.activity;

public abstract class l_2 {
    public boolean enabled;

    public l_2(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void a();
}
