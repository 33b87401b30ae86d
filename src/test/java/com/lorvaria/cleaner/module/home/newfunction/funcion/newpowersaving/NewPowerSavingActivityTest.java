/*
 * Robolectric tests for the power-saving screen opened the way the 4x1 battery widget opens it.
 * openFromWidget sets up the libraries the screen needs, clears ad fills so no ad is ready, resets
 * the launch source and result auto-jump, and pauses the choreographer before starting the screen
 * with the widget's extras. Tests then let time pass only through advance, so each stage's delay
 * can be checked at known moments. The first test follows the stages to the result page and its
 * saved times and tracked events, and the second leaves early and checks that a late ad load stays
 * hidden.
 */
package com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import unnamed.AdUnifiedManager;
import unnamed.ConfigProvider;
import unnamed.PrefsReader;
import unnamed.RefreshTimeStore;

@RunWith(RobolectricTestRunner.class)
public class NewPowerSavingActivityTest {

    /** Opens the screen the way the 4x1 battery widget does. */
    public static ActivityController<NewPowerSavingActivity> openFromWidget() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        ARouter.init(app);
        // With no fill, no ad can load, so the screen takes its no-ad path.
        XYAdHandler.clearFill();
        // The source is set to 0 here, so a later 4 shows that opening the screen set it.
        ConfigProvider.getInstance().getConfig().setLaunchSource(0);
        // Auto-jump starts true, and the first test expects the result page to have turned it off.
        NewResultPageActivity.Companion.setAutoJump(true);
        // Frames follow the clock that the test advances, as on a phone they follow real time.
        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent(app, NewPowerSavingActivity.class)
                .putExtra("isAuto", true).putExtra("notifyID", 7)
                .putExtra("resultFinishCurrentPage", true).putExtra("openEntranceStyle", 2)
                .putExtra("widgetClickFlag", "4x1 widget-battery").putExtra("trackEventValue", "widget");
        // setup runs the screen through create, start and resume.
        return Robolectric.buildActivity(NewPowerSavingActivity.class, intent).setup();
    }

    /** Lets the given time pass frame by frame. */
    public static void advance(long millis) {
        // Steps of 16 ms, about one 60 Hz frame. advance(2500) runs 157 steps, 2512 ms in all, so
        // it can overshoot by up to 15 ms.
        for (long t = 0; t < millis; t += 16) {
            ShadowLooper.idleMainLooper(16, MILLISECONDS);
        }
    }

    @Test
    public void widgetOpenRunsStagesAndEndsOnResultPageWhenNoAdFills() throws Exception {
        // Analytics starts with a loopback server URL and auto-tracking off, so only events the
        // code tracks itself arrive.
        SensorsDataAPI.startWithConfigOptions(RuntimeEnvironment.getApplication(),
                new SAConfigOptions("http://127.0.0.1:9/sa").setAutoTrackEventType(0));
        LinkedBlockingQueue<String> pages = new LinkedBlockingQueue<>();
        // Each tracked event is queued as its name, a space and its page_name, and the trailing
        // "&& false" makes the callback always return false.
        SensorsDataAPI.sharedInstance().setTrackEventCallBack((name, properties) ->
                pages.add(name + " " + properties.optString("page_name")) && false);
        NewPowerSavingActivity activity = openFromWidget().get();
        assertTrue(activity.isAuto);
        assertEquals(7, activity.notifyID);
        assertTrue(activity.resultFinishCurrentPage);
        assertEquals(2, activity.openEntranceStyle);
        assertEquals(4, ConfigProvider.getInstance().getConfig().getLaunchSource());

        // After 2.5 s the finish view is expected, and 1.2 s later the optimise animation and
        // first list item.
        advance(2500);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_new_power_save_finish).getVisibility());
        advance(1200);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_new_power_save_optimize_lottie).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.list_item1).getVisibility());
        assertFalse(activity.isFinishing());

        // Three seconds more reach the end: both last-saving times are stored and match the
        // preferences, and the result page has been started.
        advance(3000);
        long saved = RefreshTimeStore.getInstance().getLastPowerSavingTime();
        assertTrue(saved > 0);
        assertEquals(saved, PrefsReader.getLong("last_power_saving_time", 0));
        assertEquals(RefreshTimeStore.getInstance().getLastPowerUserSavingTime(),
                PrefsReader.getLong("last_power_user_saving_time", 0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewResultPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("type", 0));
        String count = next.getStringExtra("count");
        // The count arrives as a number followed by a unit character, which is stripped before
        // parsing and must lie from 1 to 10.
        int n = Integer.parseInt(count.replace("个", ""));
        assertTrue(count.endsWith("个") && n >= 1 && n <= 10);
        assertTrue(activity.isFinishing());
        assertFalse(NewResultPageActivity.Companion.getAutoJump());
        // An "end" event with no page_name queues as "end ", which marks where the events of this
        // run stop. Each poll waits up to five seconds.
        SensorsDataAPI.sharedInstance().track("end");
        List<String> tracked = new ArrayList<>();
        String event;
        while (!(event = pages.poll(5, TimeUnit.SECONDS)).equals("end ")) {
            tracked.add(event);
        }
        // The result page's show event must be tracked exactly once.
        assertEquals(1, Collections.frequency(tracked, "page_show 强力省电结果页"));

        // The count is picked once for the process.
        NewPowerSavingActivity second = openFromWidget().get();
        second.showResultPage();
        // A second screen in the same process must pass the same count string.
        assertEquals(count, shadowOf(second).getNextStartedActivity().getStringExtra("count"));
    }

    @Test
    public void leavingEarlyFinishesAndKeepsALateAdHidden() {
        NewPowerSavingActivity byTitle = openFromWidget().get();
        // Tapping the title finishes the screen.
        byTitle.findViewById(R.id.tv_power_saving_title).performClick();
        assertTrue(byTitle.isFinishing());

        NewPowerSavingActivity byBack = openFromWidget().get();
        XYAdHandler.fill("1815", 1.0);
        AdUnifiedManager.INSTANCE.loadAdPair("1815", "40006", 1);
        advance(100);
        // Filling the ad and loading the pair makes the video ready within 100 ms.
        assertTrue(AdUnifiedManager.INSTANCE.getVideoLoaded());
        byBack.onBackPressed();
        assertTrue(byBack.isFinishing());
        // A new activity is set up after the page has finished and before the late load result
        // arrives.
        Robolectric.buildActivity(android.app.Activity.class).setup();
        new PreLoadVideoAdCallback(byBack).invoke("onAdLoaded");
        advance(100);
        // The late onAdLoaded, delivered to the finished page, must not have shown the video.
        assertFalse(AdUnifiedManager.INSTANCE.getVideoShown());
    }
}
