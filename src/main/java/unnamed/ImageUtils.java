package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ThreadUtils;

import java.text.DecimalFormat;

/**
 * Sizes and pictures of image files; posting to the main thread.
 */
public class ImageUtils {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};
    private static final int MAX_SIDE = 256;

    /** Runs the task on the main thread. */
    public static void post(Runnable task) {
        ThreadUtils.getMainHandler().post(task);
    }

    /** A size in bytes as a number with up to one decimal and its unit, e.g. 1536 → "1.5" "KB". */
    public static SizeInfo formatFileSize(long size) {
        double value = size;
        int unit = 0;
        // Stops at TB, so larger sizes show as many TB; e.g. 1048576 gives "1" "MB".
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // #.# rounds half-even and drops a trailing zero, so 1.0 shows as "1".
        return new SizeInfo(new DecimalFormat("#.#").format(value), UNITS[unit]);
    }

    /** Shows the picture of the file at path, decoded at a size fit for a thumbnail. */
    public static void loadImage(String path, ImageView imageView) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the size, allocating no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles until the longer side fits 256, e.g. 4000 px needs 16 (250 px); an unreadable
        // file gives -1 sizes, keeps 1, and its null bitmap clears the view.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // Decoding runs on the calling thread; the view itself must be set on the main thread.
        imageView.setImageBitmap(bitmap);
    }

    /** Sets a shown ad apart from what is above it by a top padding of 8dp. */
    public static void applyOffset(ViewGroup container) {
        int offset = DisplayUtils.dpToPx(8);
        // Only the top padding is replaced; the others are kept.
        container.setPadding(container.getPaddingLeft(), offset, container.getPaddingRight(), container.getPaddingBottom());
    }
}
