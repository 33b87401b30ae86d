package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ScreenUtils;
import com.lorvaria.cleaner.R;

/**
 * Holds the live wallpaper's background for the whole process, decoded once and scaled to the
 * screen.
 */
public class BitmapCache {
    private static final BitmapCache INSTANCE = new BitmapCache();
    public Bitmap bitmap;

    public static BitmapCache getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that two threads do not decode the background twice.
     */
    public synchronized void attach(Context context) {
        if (bitmap == null) {
            Bitmap background = BitmapFactory.decodeResource(context.getResources(), R.drawable.wallpaper_background);
            // Scaled to the exact screen size at the first attach. The aspect ratio is not kept,
            // and later size changes are not applied.
            bitmap = Bitmap.createScaledBitmap(background, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), false);
        }
    }
}
