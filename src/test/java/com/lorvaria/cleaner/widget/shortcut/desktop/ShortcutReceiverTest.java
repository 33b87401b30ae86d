/*
 * Checks that an explicit broadcast to ShortcutReceiver makes it store a boolean flag, which
 * PrefsReader reads as false before and true after.
 */
package com.lorvaria.cleaner.widget.shortcut.desktop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.PrefsReader;

@RunWith(RobolectricTestRunner.class)
public class ShortcutReceiverTest {

    @Test
    public void broadcastReachesReceiverAndStoresFlag() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(PrefsReader.getBoolean("", false));

        context.sendBroadcast(new Intent(context, ShortcutReceiver.class));
        // Robolectric delivers the broadcast through the main looper, so the looper must be idled
        // before the receiver runs and the flag can change.
        ShadowLooper.idleMainLooper();

        assertTrue(PrefsReader.getBoolean("", false));
    }
}
