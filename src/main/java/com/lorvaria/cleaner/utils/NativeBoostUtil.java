package com.lorvaria.cleaner.utils;

/**
 * Whether the phone's memory has been boosted in this run of the app.
 */
public class NativeBoostUtil {

    /**
     * Static and unsynchronized: false at each process start, never saved, and any thread can flip
     * it.
     */
    public static boolean boosted;
}
