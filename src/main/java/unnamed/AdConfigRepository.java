package unnamed;

import android.content.Context;

/** Where the ad config calls go: the app server's URLs (its base URL is a setting, see CommonHelper.getBaseUrl). */
public class AdConfigRepository {
    public final Context context;

    public AdConfigRepository(Context context) {
        this.context = context;
    }

    public String getUrl(String path) {
        // Built from the path alone; the context is not used for it.
        return AppConfig.getUrl(path);
    }
}
