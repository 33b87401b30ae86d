package unnamed;

import android.app.Application;

import com.blankj.utilcode.util.ThreadUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;

import org.json.JSONObject;

/**
 * Runs the registered event tasks and writes log lines.
 */
public class LogManager {

    public static final String logFileName = StringDecoder.decode("");
    public static Timer logTimer;
    public static Uploader uploader;

    /**
     * Runs the registered event tasks, reports a stats event and writes a timestamped log line.
     */
    public static void uploadEvents() {
        Application application = AppBootstrap.getAppContext();

        if (application != null) {
            EventRegistry registry = EventRegistry.getInstance();
            for (EventHandler handler : registry.handlers) {
                EventTask task = new EventTask(registry, handler);
                TaskRunner.execute(task);
            }
            StatsReporter.getInstance().report(StringDecoder.decode(""), new JSONObject());
        }

        writeLog(getTimestamp() + StringDecoder.decode(""));
    }

    public static String getTimestamp() {
        String timestampStr = "";
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(""));
        timestampStr = format.format(date);
        return timestampStr;
    }

    /**
     * Write a log line if logging is enabled.
     */
    public static void writeLog(String message) {
        if (AppBootstrap.isDebugEnabled()) {
            StringDecoder.decode("");
        }

        AppConfig session = AppBootstrap.getAppConfig();
        boolean logEnabled = session != null && AppBootstrap.getAppConfig().logEnabled;

        if (logEnabled) {

            LogFile file = new LogFile(logFileName);
            WriteTask task = new WriteTask(file, message);

            ThreadUtils.executeByIo(task);
        }
    }
}
