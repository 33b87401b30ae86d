package unnamed;

import android.content.pm.ApplicationInfo;

import com.lorvaria.base.CommonApp;

/** Whether the app is a debuggable build. */
public class StartupFlags {
    public static boolean enabled() {
        CommonApp app = CommonApp.getInstance();
        // False before the app instance exists. The flag comes from the manifest's debuggable
        // setting.
        return app != null && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
