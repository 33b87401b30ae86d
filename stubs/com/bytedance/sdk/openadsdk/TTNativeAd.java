package com.bytedance.sdk.openadsdk;

import java.util.Map;

/** Stand-in for a Pangle (CSJ) native ad. */
public class TTNativeAd {
    public Map<String, Object> mediaExtraInfo;

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    public void destroy() {
    }
}
