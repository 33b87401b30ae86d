package unnamed;

import android.content.Context;

/** The risk SDK's holder: its context and whether it was started. */
public class AdSdk {
    private static final AdSdk INSTANCE = new AdSdk();
    public Context context;
    public boolean initialized;

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    public void init() {
        initialized = context != null;
    }
}
