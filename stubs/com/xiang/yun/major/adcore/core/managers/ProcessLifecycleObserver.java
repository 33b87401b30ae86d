package com.xiang.yun.major.adcore.core.managers;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

/** Stand-in for the ad SDK's process lifecycle observer: it hands each process event to the given observer. */
public class ProcessLifecycleObserver implements LifecycleEventObserver {
    private final LifecycleEventObserver delegate;

    public ProcessLifecycleObserver(LifecycleEventObserver delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        delegate.onStateChanged(source, event);
    }
}
