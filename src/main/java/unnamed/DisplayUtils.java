package unnamed;

import android.content.res.Resources;

/**
 * Converts sizes given in dp into pixels of the device's display.
 */
public class DisplayUtils {

    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
