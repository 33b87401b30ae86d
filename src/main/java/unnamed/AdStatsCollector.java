package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Debug notes of a load: what was made of each item, written to the log on report. */
public class AdStatsCollector {
    public static final String TAG = "AdStats";
    public final List<String> notes = new ArrayList<>();
    public int priority;

    public void add(String note) {
        notes.add(note);
    }

    /**
     * Notes stay in the list after reporting, so a second call logs them again.
     */
    public void report() {
        for (String note : notes) {
            Log.d(TAG, note);
        }
    }
}
