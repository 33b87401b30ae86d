package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A message channel: each message posted goes to every handler added to it.
 */
public class AdMessenger {

    /**
     * Copy-on-write, so a handler can be added while a post is iterating.
     */
    private final List<Handler> handlers = new CopyOnWriteArrayList<>();

    public void addHandler(Handler handler) {
        handlers.add(handler);
    }

    public void post(Message message) {
        for (Handler handler : handlers) {
            // Each handler gets its own copy, because one Message can sit in only one queue at a
            // time. The original is left to the caller.
            handler.sendMessage(Message.obtain(message));
        }
    }
}
