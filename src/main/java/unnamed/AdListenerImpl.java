package unnamed;

import java.util.Map;

/** The SDK config's listener. */
public class AdListenerImpl {
    public AdListenerImpl(Map<String, String> adConfig) {
    }
}
