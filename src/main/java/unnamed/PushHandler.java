/*
 * There is one lazily created handler per process. register stores the channel id and registers a
 * PushReceiver on the application context for broadcasts whose action is that id. handleIntent
 * reads the message text from an intent and posts it through PushHelper's registry under
 * PushConfig's key as it is at that moment.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Registers a PushReceiver for the push channel and posts each push message (the intent's
 * "message" extra) to the callbacks registered under the channel's key.
 */
public class PushHandler {
    public static final String EXTRA_MESSAGE = "message";
    private static volatile PushHandler instance;
    public String channelId;
    public PushReceiver receiver;

    public static PushHandler getInstance(Context context) {
        if (instance == null) {
            synchronized (PushHandler.class) {
                if (instance == null) {
                    instance = new PushHandler();
                }
            }
        }
        return instance;
    }

    public void register(Context context, String channelId) {
        // The application context is used so that the receiver's registration is not tied to an
        // Activity passed in.
        Context app = context.getApplicationContext();
        this.channelId = channelId;
        receiver = new PushReceiver(this);
        // From API 33 the export flag is available, and RECEIVER_NOT_EXPORTED keeps broadcasts
        // from other apps away from this receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            app.registerReceiver(receiver, new IntentFilter(channelId), Context.RECEIVER_NOT_EXPORTED);
        } else {
            app.registerReceiver(receiver, new IntentFilter(channelId));
        }
    }

    public void handleIntent(Intent intent) {
        String message = intent.getStringExtra(EXTRA_MESSAGE);
        // Intents without a string "message" extra are dropped. The key is read for each message,
        // so changing PushConfig.key redirects later messages.
        if (message != null) {
            PushHelper.instance.registry.post(PushConfig.instance.key, message);
        }
    }
}
