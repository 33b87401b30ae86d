package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad configs this process holds: positions already asked for, configs kept in the key-value
 * store or in memory, and the strategy bundle last delivered.
 */
public class AdConfigCache {
    public static final String storeId = "ad_position_config";
    /**
     * Concurrent set and map, so adds and lookups need no outside lock.
     */
    public static final Set<String> requestedPositions = ConcurrentHashMap.newKeySet();
    public static final Map<String, PositionConfigBean> memoryCache = new ConcurrentHashMap<>();
    /**
     * Volatile, so a newly delivered bundle is visible to other threads without a lock.
     */
    public static volatile StrategyBundle config;

    public static void refresh() {
    }

    public static StrategyBundle getConfig() {
        return config;
    }

    /** The persisted config first, else the one kept in memory. */
    public static PositionConfigBean getCachedConfig(String positionId) {
        String json = CommonUtils.INSTANCE.getKvStore(storeId).decodeString(positionId, null);
        // Null and empty stored text both fall back to memory, and the memory entry may itself be
        // null.
        if (TextUtils.isEmpty(json)) {
            return memoryCache.get(positionId);
        }
        // Each call parses again, so every persisted hit returns a new bean.
        PositionConfigBean bean = JSON.parseObject(json, PositionConfigBean.class);
        // Only beans read from the store carry this mark; memory entries are returned as they were
        // kept.
        bean.setLocalCacheConfig(true);
        return bean;
    }
}
