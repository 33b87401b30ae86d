package unnamed;

import com.huawei.hms.api.HuaweiApiClient;

/**
 * Implements Runnable interface to disconnect a HuaweiApiClient object.
 */
public class ApiClientDisconnectTask implements Runnable {
    public final HuaweiApiClient client;

    public ApiClientDisconnectTask(HuaweiApiClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        this.client.disconnect();
    }
}
