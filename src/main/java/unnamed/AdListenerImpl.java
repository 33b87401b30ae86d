package unnamed;

import java.util.Map;

/** The SDK config's listener; it holds the ad parameters the config collected. */
public class AdListenerImpl {
    public final Map<String, String> adConfig;

    public AdListenerImpl(Map<String, String> adConfig) {
        this.adConfig = adConfig;
    }
}
