package unnamed;

import android.content.Context;

/** The app's cache folder, as CacheManager holds it; nothing of the folder is kept. */
public class CacheStore {
    public CacheStore(Context context) {
    }
}
