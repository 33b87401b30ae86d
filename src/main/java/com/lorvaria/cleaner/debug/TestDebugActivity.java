package com.lorvaria.cleaner.debug;

import android.app.Activity;
import android.os.Bundle;

import com.lorvaria.cleaner.R;

import unnamed.DebugInfoTask;

/** The debug screen: DebugInfoTask writes the environment, channels, audit state, device and version into tv_test. */
public class TestDebugActivity extends Activity {
    public static int debugMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_debug);
        // The layout is set first, so DebugInfoTask can find tv_test.
        new DebugInfoTask(this).run();
    }
}
