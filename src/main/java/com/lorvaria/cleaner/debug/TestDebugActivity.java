package com.lorvaria.cleaner.debug;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.lorvaria.cleaner.R;

import unnamed.DebugInfoTask;

/** The debug screen: DebugInfoTask writes the environment, channels, audit state, device and version into tv_test. */
public class TestDebugActivity extends Activity {
    public static int debugMode;
    private final SparseArray<View> viewCache = new SparseArray<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_debug);
        new DebugInfoTask(this).run();
    }

    public View _$_findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
