package com.image.scanner.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import com.lorvaria.cleaner.R;

import unnamed.DismissOnClickListener;

/**
 * Tells the user why the scanner needs the camera, before it asks for the permission.
 */
public class ScanPermissionDialog extends AppCompatDialog {

    public ScanPermissionDialog(Context context) {
        super(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
        // The content must be set before the lookup below, or the close control is not found.
        setContentView(R.layout.dialog_scan_permission);
        // Close only dismisses the dialog; nothing here requests the permission.
        findViewById(R.id.scan_permission_close).setOnClickListener(new DismissOnClickListener(this));
    }
}
