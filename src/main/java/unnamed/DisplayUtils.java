package unnamed;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Converts sizes given in dp into pixels of the device's display.
 */
public class DisplayUtils {

    /**
     * Scales by the display density and rounds, e.g. 8dp at density 2.0 is 16px.
     */
    public static int dpToPx(int dp) {
        return SizeUtils.dp2px(dp);
    }
}
