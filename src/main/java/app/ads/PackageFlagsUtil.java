/*
 * Builds a PackageManager.PackageInfoFlags with no flags set, the object form of flags value 0.
 */
package app.ads;

import android.content.pm.PackageManager;

public abstract class PackageFlagsUtil {
    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }
}
