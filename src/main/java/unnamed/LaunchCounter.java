/*
 * One shared instance holds a launch count in an AtomicLong that starts at zero, so threads can
 * change it without locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** How often the app was started. */
public class LaunchCounter {
    public static final String KEY_COUNT = "launch_count";
    private static final LaunchCounter INSTANCE = new LaunchCounter();
    public final AtomicLong count = new AtomicLong();

    public static LaunchCounter getInstance() {
        return INSTANCE;
    }
}
