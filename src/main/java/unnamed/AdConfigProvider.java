/*
 * A process-wide registry mapping each ad unit id to its settings. Both accessors are synchronized
 * on the single instance.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Keeps the settings of each ad unit. */
public class AdConfigProvider {
    private static final AdConfigProvider INSTANCE = new AdConfigProvider();

    private final Map<String, AdConfig.Settings> settings = new HashMap<>();

    public static AdConfigProvider getInstance() {
        return INSTANCE;
    }

    public synchronized AdConfig.Settings getSettings(String adUnitId) {
        // Returns null for a unit id that was never put.
        return settings.get(adUnitId);
    }

    public synchronized void putSettings(String adUnitId, AdConfig.Settings unitSettings) {
        // Replaces any earlier settings for the same id with the object as given.
        settings.put(adUnitId, unitSettings);
    }
}
