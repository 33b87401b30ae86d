package com.lorvaria.base.bean.appinfo;

import android.graphics.drawable.Drawable;

/**
 * An installed app as the app manager lists it.
 */
public class AppInfoBean {

    private final String appName;
    private final Drawable icon;
    private final long size;
    private final long installTime;

    /**
     * All fields are final and set only here, so an instance never changes.
     */
    public AppInfoBean(String appName, Drawable icon, long size, long installTime) {
        this.appName = appName;
        this.icon = icon;
        this.size = size;
        this.installTime = installTime;
    }

    public String getAppName() {
        return appName;
    }

    public Drawable getIcon() {
        return icon;
    }

    /** Bytes that the app's package takes. */
    public long getSize() {
        return size;
    }

    /**
     * Compared as a plain long by the date sort, where the larger value counts as newer.
     */
    public long getInstallTime() {
        return installTime;
    }
}
