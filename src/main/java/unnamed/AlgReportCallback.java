package unnamed;

import org.json.JSONObject;

/** Lets the algorithm-strategy report be sent again when this one did not get through. */
public class AlgReportCallback implements ResultCallback<JSONObject> {
    private final OperationCounter counter;

    public AlgReportCallback(OperationCounter counter) {
        this.counter = counter;
    }

    @Override
    public void onSuccess(JSONObject result) {
    }

    @Override
    public void onFail(String message) {
        // Clearing the flag lets the next attempt send the report again; on success the flag stays
        // set.
        counter.algReportSent.set(false);
    }
}
