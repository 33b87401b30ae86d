/*
 * Shows the app manager's layout and wires its back control to a FinishOnClickListener built with
 * this activity.
 */
package com.lorvaria.cleaner.module.home.appmanager;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvaria.cleaner.R;

import unnamed.FinishOnClickListener;

/**
 * The app manager's page; its back control closes it.
 */
public class AppManageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_manage);
        findViewById(R.id.back).setOnClickListener(new FinishOnClickListener(this));
    }
}
