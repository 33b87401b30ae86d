package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.lorvaria.base.CommonApp;

/**
 * Keeps the home-screen widgets in step with the live wallpaper while its service runs: the
 * wallpaper counts as alive, and each time the user unlocks the phone the widgets are refreshed.
 */
public class WallpaperHelper extends BroadcastReceiver {
    private Context context;

    public void init() {
        // Cleared on init, so the widgets treat the wallpaper as alive again.
        WidgetRefresher.wallpaperDestroyed = false;
        context = CommonApp.getInstance().getContext();
        // USER_PRESENT is broadcast when the user unlocks the phone.
        context.registerReceiver(this, new IntentFilter(Intent.ACTION_USER_PRESENT));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        WidgetRefresher.refresh(context);
    }

    public void release() {
        // Guarded because unregistering a receiver that isn't registered throws. A second release,
        // or one without init, is therefore skipped.
        if (context != null) {
            context.unregisterReceiver(this);
            context = null;
        }
    }
}
