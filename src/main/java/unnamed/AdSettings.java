/*
 * Keeps one shared instance, from getInstance, holding a public int state and an ad switch that
 * starts true.
 */
package unnamed;

/** The SDK's ad switch and state. */
public class AdSettings {
    private static final AdSettings INSTANCE = new AdSettings();
    public int state;
    public boolean adEnabled = true;

    public static AdSettings getInstance() {
        return INSTANCE;
    }

    public void setAdEnabled(boolean adEnabled) {
        this.adEnabled = adEnabled;
    }
}
