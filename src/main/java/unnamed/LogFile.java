package unnamed;

import java.io.File;

/** A log file in the app's files folder. */
public class LogFile {
    public final File file;

    public LogFile(String name) {
        // The path is files/logs/<name>.log; the logs folder is not created here.
        file = new File(new File(AppBootstrap.getAppContext().getFilesDir(), "logs"), name + ".log");
    }
}
