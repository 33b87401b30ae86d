package unnamed;

import com.blankj.utilcode.util.ThreadUtils;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/** Appends a line to a log file on the IO thread. */
public class WriteTask extends ThreadUtils.SimpleTask<Boolean> {
    public final LogFile file;
    public final String message;

    public WriteTask(LogFile file, String message) {
        this.file = file;
        this.message = message;
    }

    @Override
    public Boolean doInBackground() throws IOException {
        file.file.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(file.file, true)) {
            writer.write(message + "\n");
        }
        return true;
    }

    @Override
    public void onSuccess(Boolean result) {
    }
}
