/*
 * Plugs AppInitializer into CommonApp's start-up as the launch steps, and narrows the shared
 * instance to this type.
 */
package com.lorvaria.cleaner.application;

import com.lorvaria.base.CommonApp;

import unnamed.AppInitializer;
import unnamed.AppLaunchCallback;

/** The app's Application: CommonApp's start, with AppInitializer's launch steps. */
public class CleanerApplication extends CommonApp {

    /**
     * The cast throws ClassCastException if the running Application is not this class.
     */
    public static CleanerApplication getInstance() {
        return (CleanerApplication) CommonApp.getInstance();
    }

    @Override
    protected AppLaunchCallback createLaunchCallback() {
        return new AppInitializer();
    }
}
