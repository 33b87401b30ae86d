package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle (CSJ) listener of an advertised app's download. */
public interface TTAppDownloadListener {
}
