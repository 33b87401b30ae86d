/*
 * A runnable that starts the TDRisk SDK with the application and builder it was given when run is
 * called.
 */
package unnamed;

import android.app.Application;

import cn.tongdun.mobrisk.TDRisk;

/** Starts the risk SDK with its options. */
public class RiskTask implements Runnable {
    public final Application application;
    public final TDRisk.Builder options;

    public RiskTask(Application application, TDRisk.Builder options) {
        this.application = application;
        this.options = options;
    }

    @Override
    public void run() {
        // Each run calls init again; the task keeps no record of an earlier start.
        TDRisk.init(application, options);
    }
}
