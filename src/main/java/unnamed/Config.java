package unnamed;

import android.content.Context;

/** The push setup: its channel, whose messages go under the push key once initialised. */
public class Config {
    public final String channelId;
    public volatile boolean initialized;

    public Config(String channelId) {
        this.channelId = channelId;
    }

    public void initialize(Context context) {
        PushConfig.instance.key = channelId;
        initialized = true;
    }
}
