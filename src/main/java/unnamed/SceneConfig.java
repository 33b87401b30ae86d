package unnamed;

import android.content.Context;

import java.util.Map;

/** The scene settings: the config values the scene tracker reads. */
public class SceneConfig {
    public final Map<String, String> settings;

    private SceneConfig(Map<String, String> settings) {
        this.settings = settings;
    }

    /**
     * The context is ignored. Each call wraps the store's current values map without copying it.
     */
    public static SceneConfig getInstance(Context context) {
        return new SceneConfig(ConfigStore.getInstance().values);
    }
}
