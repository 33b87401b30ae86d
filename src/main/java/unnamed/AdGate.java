package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/**
 * Gates and helpers that the app's pages share.
 */
public class AdGate {

    /** The icon of the app in the APK at {@code path}, or the system's default app icon. */
    public static Drawable loadApkIcon(Context context, String path) {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(path, 0);
        // Null when the file is not an APK the package manager can parse.
        if (info == null || info.applicationInfo == null) {
            return pm.getDefaultActivityIcon();
        }
        // An archive that is not installed has no source paths. Pointing both at the file lets
        // loadIcon read the icon from its resources.
        info.applicationInfo.sourceDir = path;
        info.applicationInfo.publicSourceDir = path;
        return info.applicationInfo.loadIcon(pm);
    }

    /** Whether ads are turned off (AppBootstrap.setAdEnabled). */
    public static boolean isBlocked() {
        // Blocked is the inverse of the settings flag.
        return !AdSettings.getInstance().adEnabled;
    }
}
