package com.umeng.commonsdk.debug;

/** Stand-in for the Umeng SDK's log helper: it gives a URL for a log line as it is. */
public class UMLogUtils {
    public static String makeUrl(String url) {
        return url;
    }
}
