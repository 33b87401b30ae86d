package unnamed;

import com.huawei.hms.api.HuaweiApiClient;

/**
 * 华为之连接线程
 */
public class HuaweiConnectThread extends Thread {

    public final HuaweiConnectionManager connectionManager;

    public HuaweiConnectThread(HuaweiConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void run() {
        super.run();
        HuaweiApiClient client = this.connectionManager.getClient();
        if (client == null) {
            PushLog.log("create client");
            client = HuaweiConnectionManager.createClient(this.connectionManager);
        }
        PushLog.log("connect");
        this.connectionManager.handler.sendEmptyMessageDelayed(HuaweiConnectionManager.MSG_CONNECT_TIMEOUT, 30000);
        client.connect();
    }
}
