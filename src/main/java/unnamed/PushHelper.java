/*
 * Routes values to callbacks by string key. The Registry maps each key to a list of typed entries:
 * register appends one, and post walks a copy of that key's list, handing the value only to
 * entries whose class accepts it. The static token is held alongside for other code to read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The push token and the registry that hands push messages to the callbacks of their key. */
public class PushHelper {
    public static final PushHelper instance = new PushHelper();
    public static volatile String token;
    public final Registry registry = new Registry();

    public interface Callback<T> {
        void onChanged(T value);
    }

    public static class Registry {
        /**
         * ConcurrentHashMap.computeIfAbsent creates the list for a key only once, even when
         * registers for that key run at the same time.
         */
        private final Map<String, List<Entry<?>>> entries = new ConcurrentHashMap<>();

        private static class Entry<T> {
            final Class<T> type;
            final Callback<T> callback;

            Entry(Class<T> type, Callback<T> callback) {
                this.type = type;
                this.callback = callback;
            }

            void deliver(Object value) {
                // A value of the wrong type is skipped silently, for example an Integer posted to
                // a String callback. Null never matches, since isInstance(null) is false.
                if (type.isInstance(value)) {
                    callback.onChanged(type.cast(value));
                }
            }
        }

        public <T> void register(String key, Class<T> type, Object owner, Callback<T> callback) {
            // Registering the same callback twice makes it run twice per post, and this class
            // never removes an entry.
            entries.computeIfAbsent(key, k -> new ArrayList<>()).add(new Entry<>(type, callback));
        }

        public void post(String key, Object value) {
            List<Entry<?>> list = entries.get(key);
            if (list != null) {
                // The loop runs over a copy, so a callback that registers under the same key does
                // not break it with a ConcurrentModificationException.
                for (Entry<?> entry : new ArrayList<>(list)) {
                    entry.deliver(value);
                }
            }
        }
    }
}
