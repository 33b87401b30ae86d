package unnamed;

/** Fills a config store that has no saved values with the defaults. */
public class ConfigLoadTask implements Runnable {
    public final ConfigStore store;

    public ConfigLoadTask(ConfigStore store) {
        this.store = store;
    }

    @Override
    public void run() {
        ConfigStore.save(DefaultSettings.DEFAULT);
        ConfigManager.getInstance().sync();
    }
}
