/*
 * Drives the AdUnifiedManager singleton inside a Robolectric activity. It covers banner fallback
 * timing, reward loading with its status callbacks, and how slot ids depend on the recorded app
 * start time. Each test makes ads available with XYAdHandler.fill, giving a slot id and a price,
 * and the fill table is cleared before every test. Time moves forward through the main looper's
 * shadow clock, so timed tasks run at exact offsets.
 */
package unnamed;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdUnifiedManagerTest {

    private final AdUnifiedManager ads = AdUnifiedManager.INSTANCE;
    private FragmentActivity activity;
    private FrameLayout container;
    private final List<String> statuses = new ArrayList<>();

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // Clears slots filled by an earlier test so each test alone decides which slots have an
        // ad.
        XYAdHandler.clearFill();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    /**
     * Asserts the container holds exactly one TextView labelled AD plus the slot id, whose solid
     * background has the given style color.
     */
    private void shows(String adId, int style) {
        assertEquals(1, container.getChildCount());
        TextView ad = (TextView) container.getChildAt(0);
        assertEquals("AD " + adId, ad.getText().toString());
        assertEquals(style, ((ColorDrawable) ad.getBackground()).getColor());
    }

    @Test
    public void bannerFallbackNeverCoversAShownPrimary() {
        // Both slots have fill, yet after the full 15 seconds the only child is the primary 31843
        // in the home default style.
        XYAdHandler.fill("31843", 1.0);
        XYAdHandler.fill("34014", 1.0);
        ads.loadBannerAd(activity, container, "31843", "34014", "HomeAdStyle");
        ShadowLooper.idleMainLooper(15000, MILLISECONDS);
        shows("31843", HomeStyleConfig.INSTANCE.getDefaultStyle());
    }

    @Test
    public void bannerFallbackShowsFromTheTimedTaskWhenPrimaryHasNoFill() {
        // Only the fallback slot has fill: nothing is shown at 14 seconds, and the fallback in the
        // result style appears once the clock reaches 15 seconds.
        XYAdHandler.fill("34014", 1.0);
        ads.loadBannerAd(activity, container, "31843", "34014", "ResultAdStyle");
        ShadowLooper.idleMainLooper(14000, MILLISECONDS);
        assertEquals(0, container.getChildCount());
        ShadowLooper.idleMainLooper(1000, MILLISECONDS);
        shows("34014", ResultStyleConfigAlt.INSTANCE.getDefaultStyle());
    }

    @Test
    public void rewardStartsNothingForAFinishingActivity() {
        // The activity is finished and the live data cleared first; the call must leave the live
        // data null, so a finishing activity gets no status source.
        activity.finish();
        ads.setStatusLiveData(null);
        ads.loadRewardAd(activity, 1, 1, s -> { statuses.add(s); return kotlin.Unit.INSTANCE; });
        assertNull(ads.getStatusLiveData());
    }

    @Test
    public void rewardStatusesReachTheCallbackAndTheDefaultIsForcedAfterOvertimes() {
        // No slot is filled yet, so the first idle delivers onAdFailed.
        ads.loadAdPair("1815", "40006", 1);
        ads.loadRewardAd(activity, 1, 1, s -> { statuses.add(s); return kotlin.Unit.INSTANCE; });
        ShadowLooper.idleMainLooper();
        assertTrue(statuses.contains("onAdFailed"));

        // Fills 40014, which the table below pairs with 40006 when the app started today, then
        // steps the clock. At 5 s the video counts as timed out, at 7.9 s it is not yet shown, and
        // at 8 s it is, with onAdShowed as the last status.
        XYAdHandler.fill("40014", 1.0);
        ShadowLooper.idleMainLooper(5000, MILLISECONDS);
        assertTrue(ads.getVideoTimedOut());
        ShadowLooper.idleMainLooper(2900, MILLISECONDS);
        assertFalse(ads.getVideoShown());
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        assertTrue(ads.getVideoShown());
        assertEquals("onAdShowed", statuses.get(statuses.size() - 1));
    }

    @Test
    public void slotsDependOnWhetherTheAppStartedToday() {
        // Each pair is a secondary slot id and the product id expected after loading it when the
        // start time is now; slot 1 expects an empty id.
        String[][] today = {{"40004", "40011"}, {"40005", "40011"}, {"40007", "40011"}, {"40006", "40014"}, {"40009", "40015"}, {"1", ""}};
        PrefsReader.putLong("THE_APP_START_TIMES_2", System.currentTimeMillis());
        for (String[] pair : today) {
            ads.loadAdPair("1815", pair[0], 1);
            assertEquals(pair[1], ads.getCurrentAdProductId());
        }
        assertEquals("1825", ads.getRewardAdId());
        assertEquals("1815", ads.getSplashAdId());

        // Moving the start time back one day (86,400,000 ms) switches to the other slot set: 40007
        // then maps to 40012, and the reward and splash ids become 30031 and 30032.
        PrefsReader.putLong("THE_APP_START_TIMES_2", System.currentTimeMillis() - 86_400_000L);
        ads.loadAdPair("30032", "40007", 1);
        assertEquals("40012", ads.getCurrentAdProductId());
        assertEquals("30031", ads.getRewardAdId());
        assertEquals("30032", ads.getSplashAdId());

        // Each full-screen worker's price comes from its own slot.
        XYAdHandler.fill("1815", 2.75);
        // The primary 1815 gets 2.75 and the secondary 40006 gets 1.4; equal prices could not tell
        // the two apart.
        XYAdHandler.fill("40006", 1.4);
        ads.loadAdPair("1815", "40006", 1);
        ShadowLooper.idleMainLooper();
        assertEquals(2.75, ads.getAdPrice(), 0);
        assertEquals(1.4, ads.getSecondaryVideoPrice(), 0);
    }
}
