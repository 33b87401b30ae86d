/*
 * One shared instance holding a single Config with the launch source and a customer service flag.
 */
package unnamed;

/**
 * The app's running configuration: how this launch came in and what the pages offer.
 */
public class ConfigProvider {

    private static final ConfigProvider INSTANCE = new ConfigProvider();

    private final Config config = new Config();

    public static ConfigProvider getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public static class Config {
        /**
         * launchSource is 0 until setLaunchSource is called.
         */
        private int launchSource;
        private boolean customerServiceEnabled;

        public int getLaunchSource() {
            return launchSource;
        }

        public void setLaunchSource(int launchSource) {
            this.launchSource = launchSource;
        }

        public boolean isCustomerServiceEnabled() {
            return customerServiceEnabled;
        }
    }
}
