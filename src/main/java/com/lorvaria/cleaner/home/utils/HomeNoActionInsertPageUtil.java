package com.lorvaria.cleaner.home.utils;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvaria.cleaner.R;

/**
 * The insert page that the home screen shows when the user has done nothing there for a while: a
 * full-screen ad page over the top activity, closed by its button.
 */
public final class HomeNoActionInsertPageUtil {

    public static final HomeNoActionInsertPageUtil INSTANCE = new HomeNoActionInsertPageUtil();

    /**
     * Static entry that takes the instance, so callers reach the private method through INSTANCE.
     */
    public static void showInsertPage(HomeNoActionInsertPageUtil util) {
        util.showInsertPage();
    }

    private void showInsertPage() {
        Activity activity = ActivityUtils.getTopActivity();
        // No page without a live top activity, since the dialog needs that activity's window.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AppCompatDialog page = new AppCompatDialog(activity, R.style.Theme_AppCompat_Light_NoActionBar);
        page.setContentView(R.layout.page_home_insert);
        page.findViewById(R.id.home_insert_close).setOnClickListener(v -> page.dismiss());
        page.show();
    }
}
