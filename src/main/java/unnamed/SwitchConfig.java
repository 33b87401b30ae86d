package unnamed;

/** The app's feature switches. */
public class SwitchConfig {

    /** Whether ads come from the new source instead of the legacy one. */
    public boolean useNewSource;

    /**
     * A holder class, so the single instance is created when Shared is first used.
     */
    public static final class Shared {
        public static final SwitchConfig instance = new SwitchConfig();
    }
}
