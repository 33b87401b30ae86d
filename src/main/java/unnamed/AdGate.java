package unnamed;

/**
 * Whether ads are turned off for this install (stored under "ad_blocked").
 */
public class AdGate {

    public static boolean isBlocked() {
        return PrefsReader.getBoolean("ad_blocked", false);
    }
}
