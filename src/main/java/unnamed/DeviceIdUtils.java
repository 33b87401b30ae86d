package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

/** The device id: the ANDROID_ID, or the app's own generated id where the system gives none. */
public class DeviceIdUtils {
    public static String getDeviceId(Context context) {
        // A null context gives an empty id rather than a crash.
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null or empty ANDROID_ID falls back to the launcher's own id.
        return TextUtils.isEmpty(id) ? AppLauncher.getInstance().getUuid() : id;
    }
}
