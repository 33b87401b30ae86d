package unnamed;

/** The ad provider settings the SDK starts with. */
public class SettingsDefaults {
    /**
     * One shared default instance, which has no fields to set.
     */
    public static final SettingsDefaults DEFAULT = new SettingsDefaults();
}
