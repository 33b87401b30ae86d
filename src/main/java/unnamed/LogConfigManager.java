package unnamed;

import com.xiang.yun.common.base.log.LogConfigE;

/** The SDK's log configuration entries. */
public class LogConfigManager {
    private static final LogConfigManager INSTANCE = new LogConfigManager();
    public LogConfigE[] configs;

    public static LogConfigManager getInstance() {
        return INSTANCE;
    }

    public void setConfigs(LogConfigE[] configs) {
        this.configs = configs;
    }
}
