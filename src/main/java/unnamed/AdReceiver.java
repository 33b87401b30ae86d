package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The receiver class the SDK config names for the ad SDK's broadcasts; they go to the push handler. */
public class AdReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Every broadcast goes to the push handler, whatever its action.
        PushHandler.getInstance(context).handleIntent(intent);
    }
}
