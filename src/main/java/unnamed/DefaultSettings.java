package unnamed;

import java.util.Collections;
import java.util.Map;

/** Config values that apply until the server's config says otherwise. */
public class DefaultSettings {
    /**
     * Empty and immutable, so saving these defaults adds nothing, and a put on it throws.
     */
    public static final Map<String, String> DEFAULT = Collections.emptyMap();
}
