package com.xiang.yun.major.adcore.ad.loader;

/** Stand-in for the ad SDK's base ad loader: one network's load in a position's chain. */
public class AdLoader {
    public boolean loadFailed;
    public AdLoader nextLoader;
    public int priorityIndex;
}
