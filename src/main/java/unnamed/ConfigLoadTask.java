package unnamed;

/** Fills a config store that has no saved values with the defaults. */
public class ConfigLoadTask implements Runnable {
    public ConfigLoadTask(ConfigStore store) {
    }

    @Override
    public void run() {
        ConfigStore.save(DefaultSettings.DEFAULT);
        // Writes the values back to MMKV once the defaults are in.
        ConfigManager.getInstance().sync();
    }
}
