package com.lorvaria.cleaner.anim;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.widget.Toast;

import com.lorvaria.cleaner.R;

import java.util.ArrayList;

import unnamed.SizeFormatter;
import unnamed.StringCipher;

/**
 * The automatic memory boost: stops the listed apps' background processes without a screen and
 * says how much memory was freed.
 */
public class AnimateService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent boosts nothing, but the service still stops.
        if (intent != null) {
            Toast.makeText(this, getString(R.string.boost_freed, boost(this, intent)), Toast.LENGTH_SHORT).show();
        }
        // Stops after each command; because it is not sticky, the system does not restart it to
        // redeliver a null intent.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** Stops the background processes of the apps that the intent lists; returns the memory they held. */
    static String boost(Context context, Intent intent) {
        // With no list, nothing is stopped, but a freed size is still returned.
        ArrayList<String> packageNames = intent.getStringArrayListExtra(StringCipher.decrypt(""));
        if (packageNames != null) {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (String packageName : packageNames) {
                manager.killBackgroundProcesses(packageName);
            }
        }
        // A missing size extra is formatted as 0.
        return SizeFormatter.format(intent.getLongExtra(StringCipher.decrypt(""), 0));
    }
}
