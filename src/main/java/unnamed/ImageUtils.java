package unnamed;

import android.view.ViewGroup;

/**
 * View helpers.
 */
public class ImageUtils {

    /** Sets a shown ad apart from what is above it by a top padding of 8dp. */
    public static void applyOffset(ViewGroup container) {
        int offset = Math.round(8 * container.getResources().getDisplayMetrics().density);
        container.setPadding(container.getPaddingLeft(), offset, container.getPaddingRight(), container.getPaddingBottom());
    }
}
