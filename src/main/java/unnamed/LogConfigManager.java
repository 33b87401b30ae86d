package unnamed;

import com.xiang.yun.common.base.log.LogConfigE;

/** Takes the SDK's log configuration entries; none of them is kept. */
public class LogConfigManager {
    private static final LogConfigManager INSTANCE = new LogConfigManager();

    public static LogConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Nothing is read, so a null or empty array is accepted too.
     */
    public void setConfigs(LogConfigE[] configs) {
    }
}
