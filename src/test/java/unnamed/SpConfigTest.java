/*
 * Tests SpConfig's start-up defaults. initDefaultConfig records the first run time once and clears
 * the daily counters at most once per day. The image restoration photo number is drawn once and
 * then stored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpConfigTest {

    /**
     * One day in milliseconds: 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void dailyResetClearsCountersOncePerCalendarDay() {
        // The app's start already ran initDefaultConfig: begin again from a first run.
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_table_config", 0).edit().clear().commit();
        // Set before the first run so the test can show later that the daily reset leaves it
        // alone.
        SpConfig.Companion.setShowInsertPageNumber(7);
        SpConfig.Companion.setJunkCleanPage(3);

        long before = System.currentTimeMillis();
        SpConfig.initDefaultConfig();
        long firstRun = SpConfig.Companion.getFirstRunTime();
        assertTrue(firstRun >= before);
        // The first run resets the counter set before it, 3, to 0.
        assertEquals(0, SpConfig.Companion.getJunkCleanPage());

        SpConfig.Companion.setJunkCleanPage(2);
        SpConfig.Companion.setResidentNotificationShowNum(4);
        // A second start on the same day keeps the counters.
        SpConfig.initDefaultConfig();
        assertEquals(2, SpConfig.Companion.getJunkCleanPage());
        assertEquals(4, SpConfig.Companion.getResidentNotificationShowNum());

        // The last reset happened yesterday: the next start clears the counters again.
        PrefsReader.putLong("kfoatid_dkcvdffalsldf", System.currentTimeMillis() - DAY);
        SpConfig.initDefaultConfig();
        assertEquals(0, SpConfig.Companion.getJunkCleanPage());
        assertEquals(0, SpConfig.Companion.getResidentNotificationShowNum());
        // The first-run time is not rewritten, and showInsertPageNumber is not one of the daily
        // counters.
        assertEquals(firstRun, SpConfig.Companion.getFirstRunTime());
        assertEquals(7, SpConfig.Companion.getShowInsertPageNumber());
    }

    @Test
    public void imageRestorationPhotoIsPickedOnce() {
        int picked = SpConfig.Companion.getImageRestorationPhoto();
        // The number lies between 20 and 500 inclusive; the second call returns the stored value
        // instead of drawing again.
        assertTrue(picked >= 20 && picked <= 500);
        assertEquals(picked, SpConfig.Companion.getImageRestorationPhoto());
        assertEquals(picked, PrefsReader.getInt("KEY_IMAGE_RESTORATION_PHOTO", 0));
    }
}
