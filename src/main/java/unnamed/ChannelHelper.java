/*
 * Static helpers: track saves the app's channel id to MMKV under "channel" and reports it as an
 * app_channel event, and computeKey returns the DeviceIdUtils device id.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** Saves the channel the app runs under and reports it; computes the device key. */
public class ChannelHelper {
    public static final String KEY_CHANNEL = "channel";

    public static void track(Context context) {
        // A null context skips both the saving and the report.
        if (context == null) {
            return;
        }
        String channel = AppBootstrap.getChannelId(context);
        CommonHelper.INSTANCE.getMmkv(KEY_CHANNEL).encode(KEY_CHANNEL, channel);
        // A JSON failure only loses the report, since the channel is already saved by then.
        try {
            StatsReporter.getInstance().report("app_channel", new JSONObject().put(KEY_CHANNEL, channel));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static String computeKey(Context context) {
        return DeviceIdUtils.getDeviceId(context);
    }
}
