/*
 * A ContentObserver whose callbacks go through the given Handler; it holds a Listener that
 * declares no methods.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

/** Watches a content URI. */
public class SyncObserver extends ContentObserver {
    public Listener listener;

    public interface Listener {
    }

    public SyncObserver(Handler handler) {
        super(handler);
    }
}
