package unnamed;

import android.content.Context;

import java.io.File;

/** The app's cache folder. */
public class CacheStore {
    public final File dir;

    public CacheStore(Context context) {
        dir = context.getCacheDir();
    }
}
