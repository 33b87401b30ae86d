package unnamed;

import android.app.Application;

/** Starts the SDK core once; a pending key is loaded instead of a fresh start. */
public class SdkInitializer {
    public static volatile SdkInitializer instance;
    public static long startTime = -1L;
    public String pendingKey;
    public boolean initialized;

    public SdkInitializer(Application application) {
    }

    public void start(Application app, boolean force, Runnable onReady) {
        initialized = true;
        // Marks the core as initialized and sets status 4 before onReady runs. app and force are
        // not read.
        StatusManager.getInstance().setStatus(4);
        onReady.run();
    }

    public void load(String key, Runnable onReady) {
        AppBootstrap.setSessionKey(key);
        // Cleared before onReady runs, so onReady sees no pending key.
        pendingKey = null;
        initialized = true;
        onReady.run();
    }

    public void finish(Application app) {
        startTime = -1L;
    }
}
