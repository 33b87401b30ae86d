package unnamed;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

/** Starts the analytics SDK; its events go to the app's server (the base URL setting). */
public class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, SAConfigOptions options) {
        // With no options, the analytics SDK gets the "sa" URL setting. Options that are given are
        // used as they are.
        if (options == null) {
            options = new SAConfigOptions(AppConfig.getUrl("sa"));
        }
        SensorsDataAPI.startWithConfigOptions(context, options);
    }
}
