/*
 * Keeps one Huawei API client and a handler on the main looper; when the timeout message arrives
 * and the client exists but is not connected, a disconnect task is started on the thread pool.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.hms.api.HuaweiApiClient;

/**
 * Holds the Huawei push client; message 3 is the connect timeout: a client still not connected
 * by then is disconnected.
 */
public class HuaweiConnectionManager {
    public static final int MSG_CONNECT_TIMEOUT = 3;
    public final Context context;
    public HuaweiApiClient client;
    public final Handler handler;

    public HuaweiConnectionManager(Context context) {
        // Keeping the application context means the manager holds no activity alive.
        this.context = context.getApplicationContext();
        this.handler = new Handler(Looper.getMainLooper(), this::handleMessage);
    }

    public HuaweiApiClient getClient() {
        return client;
    }

    public static HuaweiApiClient createClient(HuaweiConnectionManager manager) {
        manager.client = new HuaweiApiClient(manager.context);
        return manager.client;
    }

    private boolean handleMessage(Message message) {
        if (message.what == MSG_CONNECT_TIMEOUT && client != null && !client.isConnected()) {
            ThreadPool.execute(new ApiClientDisconnectTask(client));
        }
        // Returning true marks every message as handled, including messages other than the
        // timeout.
        return true;
    }
}
