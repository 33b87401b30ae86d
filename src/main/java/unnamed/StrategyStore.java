/*
 * Maps each bundle code to a file named after it under files/ad_strategy. getFile returns null for
 * a missing file, and isValid counts a file as valid only when it is non-empty.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The downloaded strategy bundle files, one a bundle code, in the app's files folder. */
public class StrategyStore {
    public final File dir;

    public StrategyStore(Context context) {
        dir = new File(context.getFilesDir(), "ad_strategy");
    }

    public File getFile(String code) {
        File file = new File(dir, code);
        return file.exists() ? file : null;
    }

    public boolean isValid(File file) {
        return file.length() > 0;
    }

    public File write(String code, byte[] data) throws IOException {
        // mkdirs returns false when the folder already exists. If the folder cannot be made, the
        // stream below throws an IOException.
        dir.mkdirs();
        File file = new File(dir, code);
        // Overwrites any earlier file for the same code.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }
}
