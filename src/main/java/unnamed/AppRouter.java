/*
 * One shared instance whose init hands the application to ARouter; routes can be used only after
 * that.
 */
package unnamed;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

/** The app's router (ARouter). */
public class AppRouter {
    public static final AppRouter instance = new AppRouter();

    public void init(Application application) {
        ARouter.init(application);
    }
}
