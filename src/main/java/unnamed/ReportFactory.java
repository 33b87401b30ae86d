package unnamed;

import android.content.Context;

/** Gives the stats reporter. */
public class ReportFactory {
    /**
     * The context is not read; every caller gets the same shared reporter.
     */
    public static StatsReporter get(Context context) {
        return StatsReporter.getInstance();
    }
}
