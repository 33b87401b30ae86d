package com.lorvaria.cleaner.module.home.appmanager.activity;

/**
 * The filter dialog's cancel on the installed-apps page: closes the dialog and keeps the list.
 */
public final class FilterCancelCallback implements Runnable {

    private final InstallAppActivity activity;

    public FilterCancelCallback(InstallAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Only dismisses; the adapter keeps the list it was showing, filtered or not.
        activity.filterDialog.dismiss();
    }
}
