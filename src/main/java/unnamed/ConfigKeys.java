package unnamed;

/** Where the config is saved. */
public class ConfigKeys {
    public static final String CONFIG_NAME = "app_config";
    /**
     * Used both as the MMKV store id and as the key inside that store.
     */
    public static final String CONFIG_KEY = "app_config_values";
}
