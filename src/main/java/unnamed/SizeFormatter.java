package unnamed;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * Formats a byte count for people to read (e.g. "1.5GB").
 */
public class SizeFormatter {

    public static String format(long bytes) {
        // Keeps one decimal place, e.g. 1610612736 bytes gives 1.5GB.
        return ConvertUtils.byte2FitMemorySize(bytes, 1);
    }
}
