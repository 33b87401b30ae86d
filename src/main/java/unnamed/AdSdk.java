package unnamed;

import android.content.Context;

/** The risk SDK's holder: its context. */
public class AdSdk {
    private static final AdSdk INSTANCE = new AdSdk();
    /**
     * Null until a caller sets it.
     */
    public Context context;

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    public void init() {
    }
}
