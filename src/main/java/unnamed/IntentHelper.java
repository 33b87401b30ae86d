package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.lorvaria.base.CommonApp;

/**
 * Handles how a page was opened: one opened from a notification ("notifyID") takes it away.
 */
public class IntentHelper {

    public static void handleIntent(Intent intent) {
        // -1 means no notification: a null intent or a missing extra.
        int notifyId = intent == null ? -1 : intent.getIntExtra("notifyID", -1);
        if (notifyId != -1) {
            // Only that one notification is removed; a page opened in any other way leaves them
            // all.
            Context context = CommonApp.getInstance().getContext();
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notifyId);
        }
    }
}
