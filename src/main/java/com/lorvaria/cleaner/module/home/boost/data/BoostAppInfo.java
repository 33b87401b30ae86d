package com.lorvaria.cleaner.module.home.boost.data;

/**
 * A running app that a memory boost can stop, with the memory it holds.
 */
public class BoostAppInfo {

    private final String packageName;
    private final long memorySize;

    /**
     * Both values are set once here and never change.
     */
    public BoostAppInfo(String packageName, long memorySize) {
        this.packageName = packageName;
        this.memorySize = memorySize;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getMemorySize() {
        return memorySize;
    }
}
