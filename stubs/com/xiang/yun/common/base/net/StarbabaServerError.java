package com.xiang.yun.common.base.net;

import com.android.volley.VolleyError;

/** Stand-in for the ad SDK's server error: an error answer carrying the server's code. */
public class StarbabaServerError extends VolleyError {
    private final int errorCode;

    public StarbabaServerError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() { return errorCode; }
}
