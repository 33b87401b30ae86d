/*
 * Mutable configuration filled through its nested Builder, which writes straight into one
 * SdkConfig and returns it from build. Many builder setters take a value and discard it. Only
 * debug, readiness, user id, app key, channel code, mode, auto refresh, logging, sandbox and
 * preload reach the config. Getters expose these fields under other names; for example,
 * useAlternateUrl reads the sandbox flag. addParam collects ad config entries in insertion order,
 * and preload refreshes the ad config cache only when preloading was switched on.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK configuration that AppInitializer builds at start; AppBootstrap keeps it as the app config.
 */
public class SdkConfig extends AppConfig {
    public boolean debug;
    /**
     * Set by Builder.sandbox and read back through useAlternateUrl.
     */
    public boolean isTestMode;
    /**
     * Set by Builder.isReady; isInitAllowed returns it.
     */
    public boolean isReady;
    /** Set once an ad position started a load in this process. */
    public boolean loadTriggered;
    public boolean isAutoRefresh;
    public boolean preloadEnabled;
    /**
     * 1 after Builder.mode(true), 0 after mode(false), and 0 if mode is never called.
     */
    public int mode;
    public int retryMinutes = -1;
    /**
     * Defaults to 1; getLoginState returns it as is.
     */
    public int loginState = 1;
    public boolean defaultLogoutStyle = true;
    /**
     * Empty rather than null until Builder.userId runs, though that setter can still store null.
     */
    public String userId = "";
    public String appKey;
    /**
     * Both getChannel and getCode return this. Only Builder.channelCode sets it; Builder.channel
     * does not.
     */
    public String channelCode;
    public String appVersion;
    public String accountToken;
    public String startupParam;
    public String adId;
    public String adType;
    public String adSource;
    public String adSlot;
    public String adSlotExtra;
    public Callback callback;
    public AppBootstrap.InitCallback initCallback = new AppInitCallback();
    /**
     * build fills this with an AppDeviceJsonProvider when it is still null.
     */
    public DeviceJsonProvider deviceJsonProvider;
    /**
     * The LinkedHashMap keeps entries in the order they were added. A repeated key replaces the
     * value but keeps its first position.
     */
    public final Map<String, String> adConfig = new LinkedHashMap<>();
    public AdListenerImpl listener;

    public interface Callback {
        void onResult(boolean success, String message);
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean isDebug() {
        return debug;
    }

    public String getChannel() {
        return channelCode;
    }

    public String getCode() {
        return channelCode;
    }

    public String getUserId() {
        return userId;
    }

    public int getLoginState() {
        return loginState;
    }

    public String getStartupParam() {
        return startupParam;
    }

    public boolean isInitAllowed() {
        return isReady;
    }

    public boolean useDefaultLogoutStyle() {
        return defaultLogoutStyle;
    }

    public boolean useAlternateUrl() {
        return isTestMode;
    }

    public void addParam(String key, String value) {
        adConfig.put(key, value);
    }

    public void addParam(String key, String value, String extra) {
        // Joins value and extra with a comma; for example, ("k", "a", "b") stores "a,b", and a
        // null part becomes the text null.
        adConfig.put(key, value + "," + extra);
    }

    /** Loads the ad config ahead of the first ad when preloading is on. */
    public void preload() {
        if (preloadEnabled) {
            AdConfigCache.refresh();
        }
    }

    public void start() {
    }

    public static class Builder {
        /**
         * Every setter writes into this one instance, and build returns it. Calling build twice
         * gives the same object, and setter calls after build still change it.
         */
        private final SdkConfig config = new SdkConfig();

        public Builder debugMode(boolean debug) { config.debug = debug; return this; }
        public Builder platform(int platform) { return this; }
        public Builder isReady(boolean ready) { config.isReady = ready; return this; }
        public Builder userId(String userId) { config.userId = userId; return this; }
        public Builder appKey(String appKey) { config.appKey = appKey; return this; }
        public Builder setToken(String token) { return this; }
        public Builder channel(String channel) { return this; }
        public Builder deviceModel(String deviceModel) { return this; }
        public Builder osVersion(String osVersion) { return this; }
        public Builder channelCode(String channelCode) { config.channelCode = channelCode; return this; }
        public Builder deviceId(String deviceId) { return this; }
        public Builder retryCount(int retryCount) { return this; }
        public Builder appName(String appName) { return this; }
        public Builder appId(String appId) { return this; }
        public Builder publicKey(String publicKey) { return this; }
        public Builder region(String region) { return this; }
        public Builder clientListener(AdTypes types) { return this; }
        public Builder receiverClass(Class<?> receiverClass) { return this; }
        public Builder setDebug(boolean debug) { return this; }
        /**
         * Maps the flag to 1 or 0 in config.mode.
         */
        public Builder mode(boolean on) { config.mode = on ? 1 : 0; return this; }
        public Builder flagEnabled(boolean enabled) { return this; }
        public Builder styleListener(AdStyles styles) { return this; }
        public Builder adTitle(String adTitle) { return this; }
        public Builder serviceKey(String serviceKey) { return this; }
        public Builder deviceFlag(int deviceFlag) { return this; }
        /**
         * autoStart is stored as isAutoRefresh.
         */
        public Builder autoStart(boolean autoStart) { config.isAutoRefresh = autoStart; return this; }
        public Builder adProvider(SettingsDefaults provider) { return this; }
        public Builder testDevices(List<String> testDevices) { return this; }
        public Builder debugOnly(boolean debugOnly) { return this; }
        public Builder trackingEnabled(boolean enabled) { return this; }
        public Builder verbose(boolean verbose) { return this; }
        /**
         * logEnabled is an inherited field, not one declared in SdkConfig.
         */
        public Builder logEnabled(boolean enabled) { config.logEnabled = enabled; return this; }
        public Builder sandbox(boolean sandbox) { config.isTestMode = sandbox; return this; }
        public Builder preloadEnabled(boolean enabled) { config.preloadEnabled = enabled; return this; }
        public Builder policyUrl(String url) { return this; }
        public Builder agreementUrl(String url) { return this; }

        public SdkConfig build() {
            // Only fills the provider when it is unset, so every built config has one.
            if (config.deviceJsonProvider == null) {
                config.deviceJsonProvider = new AppDeviceJsonProvider();
            }
            return config;
        }
    }
}
