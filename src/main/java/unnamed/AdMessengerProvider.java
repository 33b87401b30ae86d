package unnamed;

import android.content.Context;

/**
 * Hands out the app's one channel to the ad side.
 */
public class AdMessengerProvider {

    private static final AdMessenger MESSENGER = new AdMessenger();

    /**
     * Every caller gets the same channel, whatever context it passes.
     */
    public static AdMessenger get(Context context) {
        return MESSENGER;
    }
}
