package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;

/**
 * Asks the app's home-screen widgets to redraw, and tells them whether the live wallpaper that
 * keeps them company has been destroyed.
 */
public class WidgetRefresher {

    /**
     * Volatile, as it is written by the wallpaper side and read elsewhere.
     */
    public static volatile boolean wallpaperDestroyed = false;

    /** Sends an update broadcast to each of this app's widget providers that has widgets placed. */
    public static void refresh(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        for (AppWidgetProviderInfo info : manager.getInstalledProviders()) {
            // getInstalledProviders lists every app's providers; only this app's are asked to
            // update.
            if (!context.getPackageName().equals(info.provider.getPackageName())) {
                continue;
            }
            int[] ids = manager.getAppWidgetIds(info.provider);
            // Providers with no placed widget are skipped.
            if (ids.length > 0) {
                // setComponent makes the broadcast explicit, so only that provider gets it.
                context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                        .setComponent(info.provider)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
            }
        }
    }
}
