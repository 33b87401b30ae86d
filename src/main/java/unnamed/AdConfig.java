package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The ad settings of the app. */
public class AdConfig {

    /** One ad unit's settings: the user and channel it loads for, and test code ids by network. */
    public static class Settings {
        public String userKey;
        public String channelCode;
        /**
         * Keyed by a config item's ad platform. AdRequestFactory.build swaps the item's code id
         * for the value found here.
         */
        public final Map<String, String> testAdIds = new HashMap<>();

        public String getUserKey() {
            return userKey;
        }

        public String getChannelCode() {
            return channelCode;
        }
    }
}
