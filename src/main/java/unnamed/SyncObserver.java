package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

/** Watches a content URI; keeps the last change it saw. */
public class SyncObserver extends ContentObserver {
    public Listener listener;
    public volatile Uri lastChange;

    public interface Listener {
    }

    public SyncObserver(Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        lastChange = uri;
    }
}
