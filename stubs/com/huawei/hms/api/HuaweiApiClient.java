package com.huawei.hms.api;

import android.content.Context;

/** Stand-in for the Huawei Mobile Services API client: it keeps its connection state. */
public class HuaweiApiClient {
    public final Context context;
    private boolean connected;

    public HuaweiApiClient(Context context) {
        this.context = context;
    }

    public void connect() {
        // Connects at once here; the real client connects asynchronously.
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }
}
