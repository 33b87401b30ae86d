package com.umeng.commonsdk.debug;

/** Stand-in for the Umeng SDK's log helper: it wraps a URL for a log line. */
public class UMLogUtils {
    public static String makeUrl(String url) {
        return "[" + url + "]";
    }
}
