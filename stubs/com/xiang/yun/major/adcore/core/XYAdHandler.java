package com.xiang.yun.major.adcore.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdCallback;
import unnamed.AdEventListener;
import unnamed.AdItem;
import unnamed.AdSource;

/**
 * Stand-in for the ad SDK's ad handler. A slot answers "no fill" unless a test's own call gave it
 * an ad with {@link #fill}; results arrive on the main looper, as the SDK delivers them.
 */
public class XYAdHandler {

    /** Slots that have an ad, with its price. */
    private static final Map<String, Double> FILLED = new HashMap<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    /** The position's ad chain and loader, whether a cached ad was used, and its ad sources by tag. */
    public AdItem rootItem;
    public AdLoader adLoader;
    public boolean cacheUsed;
    private final Map<String, AdSource> sources = new HashMap<>();
    private final XYAdRequest request;
    private final AdCallback callback;
    private AdEventListener listener;
    private AdInfo loaded;
    private TextView shownView;
    private boolean destroyed;
    /** The last failure that the handler was told of. */
    public String failure;

    /** The price of a loaded ad. */
    public static class AdInfo {
        private final double price;

        AdInfo(double price) {
            this.price = price;
        }

        public double getPrice() {
            return price;
        }
    }

    public XYAdHandler(Context context, XYAdRequest request, AdCallback callback, AdEventListener listener) {
        this.request = request;
        this.callback = callback;
        this.listener = listener;
    }

    /** Gives the slot an ad at the given price; loads of that slot then succeed. */
    public static void fill(String adId, double price) {
        FILLED.put(adId, price);
    }

    /** Takes every ad away again. */
    public static void clearFill() {
        FILLED.clear();
    }

    public void send(String message) {
        Log.d("XYAdHandler", message);
    }

    /** Sets the listener. */
    public void oOOoOoo0(AdEventListener listener) {
        this.listener = listener;
    }

    /** Loads the slot. */
    public void oO0OOoOo() {
        final String adId = request.getAdId();
        main.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            Double price = FILLED.get(adId);
            if (price == null) {
                loaded = null;
                listener.onAdFailed("no fill: " + adId);
            } else {
                loaded = new AdInfo(price);
                listener.onAdLoaded();
            }
        });
    }

    /** Shows a loaded ad in the callback's container, or full screen when it has none. */
    public void ooOO0OOO(Activity activity) {
        if (loaded == null || destroyed || activity == null || activity.isFinishing()) {
            if (listener != null) {
                listener.onAdShowFailed();
            }
            return;
        }
        ViewGroup container = callback.getContainer();
        if (container != null) {
            shownView = new TextView(container.getContext());
            shownView.setText("AD " + request.getAdId());
            shownView.setGravity(Gravity.CENTER);
            shownView.setMinHeight(120);
            shownView.setBackgroundColor(callback.getStyleConfig());
            container.addView(shownView);
        }
        if (listener != null) {
            listener.onAdShowed();
        }
    }

    /** The loaded ad, or null. */
    public AdInfo ooO0OOoO() {
        return loaded;
    }

    /** Releases the ad. */
    public void oO0OoOoO() {
        destroyed = true;
        loaded = null;
        if (shownView != null && shownView.getParent() instanceof ViewGroup) {
            ((ViewGroup) shownView.getParent()).removeView(shownView);
        }
    }

    /** Records a failure of this handler's ad and logs it. */
    public void handleFailure(String message) {
        failure = message;
        send(message);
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
