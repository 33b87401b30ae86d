package com.xiang.yun.component.views.style;

/** Stand-in for the ad SDK's native ad render: what draws a native ad. */
public interface INativeAdRender {
}
