package unnamed;

import android.os.Looper;
import android.os.SystemClock;

/** Waits on the calling thread; the main thread is never held, since it must go on drawing. */
public class Delay {
    public static void pause(long millis) {
        // On the main thread this returns at once, so a caller there gets no wait at all.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            SystemClock.sleep(millis);
        }
    }
}
