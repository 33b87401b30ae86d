package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The ad network SDKs present in the app, by name, with their version codes. */
public class SdkVersions {
    public static final Map<String, Entry> entries = new ConcurrentHashMap<>();

    /**
     * Null for an unknown name. A null name throws, since the map takes no null keys.
     */
    public static Entry find(String name) {
        return entries.get(name);
    }

    public static class Entry {
        public final int versionCode;

        public Entry(int versionCode) {
            this.versionCode = versionCode;
        }
    }
}
