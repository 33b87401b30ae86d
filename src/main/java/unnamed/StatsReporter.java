/*
 * Builds JSON payloads for ad bid, load and position-selection events, and sends each through
 * report, which logs it and then tracks it with the Sensors Data analytics SDK. reportBidPrice
 * also writes the bid outcome back onto the bean before sending. fillCommon supplies the position
 * fields shared by position events, and callers use it before adding their own fields.
 */
package unnamed;

import android.util.Log;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.xiang.yun.major.adcore.ad.data.StatisticsAdBean;

import org.json.JSONException;
import org.json.JSONObject;

/** Sends the statistics events through the analytics SDK (and the log). */
public class StatsReporter {
    public static final String TAG = "StatsReporter";
    private static final StatsReporter INSTANCE = new StatsReporter();

    public static StatsReporter getInstance() {
        return INSTANCE;
    }

    /**
     * Every other method here ends in this call, which logs the event and its params before
     * tracking them.
     */
    public void report(String event, JSONObject params) {
        Log.d(TAG, event + " " + params);
        SensorsDataAPI.sharedInstance().track(event, params);
    }

    /** A bid's price in cents, won or lost, goes on the loader's bean and out as an event. */
    public static void reportBidPrice(StatisticsAdBean bean, boolean win, int priceCents) {
        // The bean is updated even if building the JSON below fails.
        bean.bidWin = win;
        bean.bidPriceCents = priceCents;
        try {
            // put returns the same object, so the fields chain into one expression.
            JSONObject params = new JSONObject()
                    .put("ad_pos_id", bean.adPosId)
                    .put("source_id", bean.sourceId)
                    .put("win", win)
                    .put("price_cents", priceCents);
            getInstance().report("ad_bid_price", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportLoadResult(boolean success, String adPosId, String sessionId, String sourceId,
                                 String positionId, int adStyle, int adType, String sessionTag,
                                 boolean cached, long time) {
        try {
            JSONObject params = new JSONObject()
                    .put("success", success)
                    .put("ad_pos_id", adPosId)
                    .put("session_id", sessionId)
                    .put("source_id", sourceId)
                    .put("position_id", positionId)
                    .put("ad_style", adStyle)
                    .put("ad_type", adType)
                    .put("session_tag", sessionTag)
                    .put("cached", cached)
                    .put("time", time);
            // The event is sent only when every put succeeded; a JSONException skips it entirely.
            report("ad_load_result", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** The fields every ad position event carries. */
    public static void fillCommon(AdState state, JSONObject params) throws JSONException {
        // Throws to the caller on a JSON error, so the caller decides whether a partly filled
        // object is still sent.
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
        // Unlike reportLoadResult, this sends the event even after a JSONException, carrying
        // whatever fields were put before the failure.
        getInstance().report("ad_position_selected", params);
    }
}
