package com.xiang.yun.component.views.style;

import android.content.Context;
import android.view.ViewGroup;

/** Stand-in for the ad SDK's full-screen video feed render: it draws into the given container. */
public class VideoDrawStyle implements INativeAdRender {
    public final Context context;
    public final ViewGroup container;

    public VideoDrawStyle(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }
}
