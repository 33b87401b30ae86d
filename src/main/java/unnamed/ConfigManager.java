/*
 * Moves the config between MMKV and the ConfigStore's values, stored as one JSON string of
 * name-value pairs.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

/** Loads the saved config into the ConfigStore and saves it back. */
public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void load() {
        String content = CommonHelper.INSTANCE.getMmkv(ConfigKeys.CONFIG_KEY).decodeString(ConfigKeys.CONFIG_KEY, null);
        // Saved pairs are merged into the store, replacing equal names and keeping the rest. When
        // the parse yields null, the store stays as it is.
        Map<String, String> saved = JSON.parseObject(content, new ConfigMapType());
        if (saved != null) {
            ConfigStore.getInstance().values.putAll(saved);
        }
    }

    public void sync() {
        // The values are copied into a new HashMap, which is then serialized.
        String content = JSON.toJSONString(new HashMap<>(ConfigStore.getInstance().values));
        CommonHelper.INSTANCE.getMmkv(ConfigKeys.CONFIG_KEY).encode(ConfigKeys.CONFIG_KEY, content);
    }
}
