package unnamed;

import android.util.Log;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/** Sends the statistics events through the analytics SDK (and the log). */
public class StatsReporter {
    public static final String TAG = "StatsReporter";
    private static final StatsReporter INSTANCE = new StatsReporter();

    public static StatsReporter getInstance() {
        return INSTANCE;
    }

    public void report(String event, JSONObject params) {
        Log.d(TAG, event + " " + params);
        SensorsDataAPI.sharedInstance().track(event, params);
    }
}
