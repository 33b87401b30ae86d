package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Image and UI-thread helpers. */
public class ImageUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
