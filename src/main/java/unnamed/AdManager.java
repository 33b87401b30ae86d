/*
 * One shared instance, with every method synchronized on it. addTags both stores a key's tags and
 * marks that key as current.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Keeps the tags of each ad shown, by its key, and which ad is showing now. */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private final Map<String, List<String>> tags = new HashMap<>();
    private String currentKey;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addTags(String adKey, List<String> adTags) {
        // Stores a copy, so later changes to the caller's list leave the stored tags as they were.
        // Adding the same key again replaces its tags.
        tags.put(adKey, new ArrayList<>(adTags));
        // The current key is always the last one added, including when that call replaced existing
        // tags.
        currentKey = adKey;
    }

    public synchronized boolean checkAd(String adKey) {
        return tags.containsKey(adKey);
    }

    public synchronized boolean checkParam(String tag, String adKey) {
        List<String> list = tags.get(adKey);
        // Returns false for a key that was never added.
        return list != null && list.contains(tag);
    }

    public synchronized String getCurrentParams() {
        // Returns null until the first addTags call.
        return currentKey;
    }
}
