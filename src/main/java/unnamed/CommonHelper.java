package unnamed;

import android.content.Context;

import com.lorvaria.cleaner.R;
import com.tencent.mmkv.MMKV;

/** Shared helpers of the SDK: its MMKV stores, the saved channel and the server's base URL setting. */
public class CommonHelper {
    public static final CommonHelper INSTANCE = new CommonHelper();
    /** The setting that points the app's server calls at a host (a test points it at its own server). */
    public static final String KEY_BASE_URL = "server_base_url";
    public Context appContext;

    public MMKV getMmkv(String id) {
        // MMKV is initialized on every call, so a store can be opened before any other setup.
        MMKV.initialize(AppBootstrap.getAppContext());
        return MMKV.mmkvWithID(id);
    }

    public String readChannel(Context context) {
        // Gives "" when no channel was saved.
        return getMmkv(ChannelHelper.KEY_CHANNEL).decodeString(ChannelHelper.KEY_CHANNEL, "");
    }

    public String getBaseUrl() {
        Context context = AppBootstrap.getAppContext();
        // The saved setting wins; the string resource is only the default.
        return PrefsReader.getString(KEY_BASE_URL, context.getString(R.string.server_base_url));
    }

    public void prepare() {
        // The queue is made lazily, on the first request that finds none.
        if (RequestQueueHolder.requestQueue == null) {
            NetworkInitializer.init();
        }
    }
}
