// Stand-in for Play Review's review service (obfuscated name j6.e_2): connects only when a store app is installed.
package j6;

import android.content.Context;
import android.content.pm.PackageManager;

import b2.a_2;
import k6.j_2;

public final class e_2 {
    public static final a_2 c = new a_2("ReviewService");

    public final j_2 a;
    public final String b;

    public e_2(Context context) {
        this.b = context.getPackageName();
        this.a = storeInstalled(context) ? new j_2(c) : null;
    }

    private static boolean storeInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
