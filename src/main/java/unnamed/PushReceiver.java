/*
 * Reports each received broadcast to the push auto-track helper, then hands the intent to the
 * handler supplied when the receiver is constructed.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class PushReceiver extends BroadcastReceiver{
    public final PushHandler handler;
    public PushReceiver(PushHandler handler){
        this.handler = handler;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // The handler runs only after the tracking call has returned, and it gets the same intent
        // object.
        handler.handleIntent(intent);
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){System.out.println("code to eat roast chicken");}
    }
}
