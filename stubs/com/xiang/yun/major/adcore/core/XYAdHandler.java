package com.xiang.yun.major.adcore.core;

import android.util.Log;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdCallback;
import unnamed.AdItem;
import unnamed.AdSource;

/** Stand-in for the ad SDK's ad handler: one position's ad chain, loader, callback and sources. */
public class XYAdHandler {
    public boolean cacheUsed;
    public AdItem rootItem;
    public AdLoader adLoader;
    public AdCallback callback;
    private final Map<String, AdSource> sources = new HashMap<>();

    public void send(String message) {
        Log.d("XYAdHandler", message);
    }

    public AdItem getRootItem() { return rootItem; }

    public AdLoader getAdLoader() { return adLoader; }

    public AdCallback getCallback() { return callback; }

    public AdSource getAdSource(String tag) {
        AdSource source = sources.get(tag);
        if (source == null) {
            source = new AdSource();
            sources.put(tag, source);
        }
        return source;
    }
}
