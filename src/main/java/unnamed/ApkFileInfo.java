package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;

/**
 * An APK file found on the storage: its path, the app name that it carries and when it was written.
 */
public class ApkFileInfo {

    private final String filePath;
    private final String appName;
    public long lastModified;

    public ApkFileInfo(Context context, File file) {
        filePath = file.getAbsolutePath();
        lastModified = file.lastModified();
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(filePath, 0);
        if (info != null && info.applicationInfo != null) {
            // Pointing both dirs at the archive lets loadLabel read the label from the APK's own
            // resources, which an uninstalled file otherwise lacks.
            info.applicationInfo.sourceDir = filePath;
            info.applicationInfo.publicSourceDir = filePath;
            appName = String.valueOf(info.applicationInfo.loadLabel(pm));
        } else {
            // An archive that cannot be parsed is shown by its file name, e.g. "app.apk".
            appName = file.getName();
        }
    }

    public String getFilePath() {
        return filePath;
    }

    public String getAppName() {
        return appName;
    }
}
