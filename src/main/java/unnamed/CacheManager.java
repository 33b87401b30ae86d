package unnamed;

import android.content.Context;

public class CacheManager {

    public static volatile CacheManager instance;
    public final CacheStore cache;

    public CacheManager(Context context) {
        Context appContext = context.getApplicationContext();
        this.cache = new CacheStore(appContext);
    }

}
