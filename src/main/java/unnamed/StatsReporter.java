package unnamed;

import android.util.Log;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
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

    /** The fields every ad position event carries. */
    public static void fillCommon(AdState state, JSONObject params) throws JSONException {
        params.put("ad_position_id", state.positionId);
        params.put("ad_position_name", state.posName);
        params.put("ad_position_type", state.positionType);
        params.put("stg_id", state.stgId);
        params.put("request_id", state.getRequestId());
        params.put("load_state", state.loadState);
        params.put("result_index", state.resultIndex);
    }

    /** The ad source index that a position shows. */
    public static void reportSelected(AdState state) {
        JSONObject params = new JSONObject();
        try {
            fillCommon(state, params);
            params.put("display_index", state.displayIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance().report("ad_position_selected", params);
    }
}
