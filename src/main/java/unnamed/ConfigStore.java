package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The app's config values (from the saved config or the server). */
public class ConfigStore {
    /**
     * One instance shared by the whole app; the concurrent map lets any thread read and write
     * values.
     */
    private static final ConfigStore INSTANCE = new ConfigStore();
    public final Map<String, String> values = new ConcurrentHashMap<>();

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    public static void save(boolean isTestMode) {
    }

    /** Adds the defaults that have no value yet. */
    public static void save(Map<String, String> defaults) {
        for (Map.Entry<String, String> entry : defaults.entrySet()) {
            // putIfAbsent keeps a value already set, so defaults never overwrite a saved or server
            // value; a null key or value throws, as this map allows neither.
            INSTANCE.values.putIfAbsent(entry.getKey(), entry.getValue());
        }
    }
}
