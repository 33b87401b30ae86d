package unnamed;

import android.content.Context;

/** The push setup: the channel whose broadcasts carry push messages. */
public class Config {
    public final String channelId;

    /**
     * The channel id is fixed at construction.
     */
    public Config(String channelId) {
        this.channelId = channelId;
    }

    public void initialize(Context context) {
    }
}
