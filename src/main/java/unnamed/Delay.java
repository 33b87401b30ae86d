package unnamed;

import android.os.SystemClock;

/** Waits on the calling thread. */
public class Delay {
    public static void pause(long millis) {
        SystemClock.sleep(millis);
    }
}
