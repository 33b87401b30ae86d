package unnamed;

import android.os.Build;

/** Device checks used at start. */
public class DeviceUtils {
    /** Whether the app version is taken from the package at start. */
    public static boolean enabled = true;

    /** A trimmed (emulator or stripped) system reports no real hardware. */
    public static boolean isTrimmed() {
        // A null fingerprint counts as trimmed; the prefix checks are case-sensitive.
        return Build.FINGERPRINT == null || Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown");
    }
}
