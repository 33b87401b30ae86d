package unnamed;

import android.util.Log;

/**
 * Shared debug configuration; values handed to accept are logged when logging is on.
 */
public class ValueLogger {

    private static final Config CONFIG = new Config();

    public static class Config {
        /**
         * Off by default; switched on through getConfig().
         */
        public boolean showLog;
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static void accept(Object value) {
        if (CONFIG.showLog) {
            // String.valueOf logs a null value as "null".
            Log.d("RandomUtils", String.valueOf(value));
        }
    }
}
