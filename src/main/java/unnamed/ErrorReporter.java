package unnamed;

import android.util.Log;

/** Logs the errors the SDK meets while reading its saved data. */
public class ErrorReporter {
    public static void report(ErrorRecord record) {
        // Only logged as a warning, nothing is sent; a null record throws.
        Log.w("ErrorReporter", record.message + ": " + record.content);
    }
}
