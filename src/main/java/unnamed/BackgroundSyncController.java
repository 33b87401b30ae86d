package unnamed;

import android.content.ContentResolver;
import android.os.Handler;
import android.os.HandlerThread;

public class BackgroundSyncController implements SyncObserver.Listener {

    public String[] strings = {
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt("")
    };

    public ContentResolver contentResolver;
    public SyncObserver syncer;
    public long lastSyncTime;

    {
        HandlerThread handlerThread = new HandlerThread(StringCipher.decrypt(""));
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper());
        this.syncer = new SyncObserver(handler);
        this.syncer.listener = this;

        for (int i = 0; i < 10; i++) {
        }
    }

}
