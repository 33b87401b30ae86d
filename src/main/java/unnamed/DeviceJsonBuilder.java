/*
 * Gathers the device id, model, OS release, app version and channel into one JSON object, reading
 * each from Build or from its own helper.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the device info JSON: device id, model, system and app version, channel. */
public class DeviceJsonBuilder {
    public static JSONObject build(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("device_id", DeviceIdUtils.getDeviceId(context));
            json.put("model", Build.MODEL);
            json.put("os_version", Build.VERSION.RELEASE);
            json.put("app_version", VersionUtils.getVersion(context));
            json.put("channel", AppBootstrap.getChannelId(context));
        } catch (JSONException e) {
            // A JSONException is only printed: keys put before it stay, and the partial object is
            // still returned.
            e.printStackTrace();
        }
        return json;
    }
}
