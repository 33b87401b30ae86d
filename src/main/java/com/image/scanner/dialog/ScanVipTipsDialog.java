package com.image.scanner.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.lorvaria.cleaner.R;

import unnamed.PopupDismissClickListener;

/**
 * A VIP tip for the scanner, titled by its caller, that sends the user on to scan.
 */
public class ScanVipTipsDialog extends AppCompatDialog {

    public ScanVipTipsDialog(Context context, String popupTitle) {
        super(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
        // The layout must be set before the title and button are looked up.
        setContentView(R.layout.dialog_scan_vip_tips);
        ((TextView) findViewById(R.id.scan_vip_title)).setText(popupTitle);
        // The listener gets the same title that the heading shows.
        findViewById(R.id.scan_vip_go).setOnClickListener(new PopupDismissClickListener(this, popupTitle));
    }
}
