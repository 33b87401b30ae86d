/*
 * A background task that writes one message to the log file's path, returning true once the write
 * call returns; its success callback does nothing.
 */
package unnamed;

import com.blankj.utilcode.util.ThreadUtils;

/** Appends a line to a log file on the IO thread. */
public class WriteTask extends ThreadUtils.SimpleTask<Boolean> {
    public final LogFile file;
    public final String message;

    public WriteTask(LogFile file, String message) {
        this.file = file;
        this.message = message;
    }

    @Override
    public Boolean doInBackground() {
        // Missing parent folders are made first, so that opening the path for writing does not
        // meet an absent directory.
        file.file.getParentFile().mkdirs();
        StreamWriter.open(file.file.getPath()).write(message);
        return true;
    }

    @Override
    public void onSuccess(Boolean result) {
    }
}
