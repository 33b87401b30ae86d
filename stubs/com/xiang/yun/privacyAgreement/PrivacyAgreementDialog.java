package com.xiang.yun.privacyAgreement;

import android.app.AlertDialog;
import android.content.Context;

/** Stand-in for the ad SDK's privacy agreement dialog: agree and disagree buttons run the given actions. */
public class PrivacyAgreementDialog {
    public Runnable agreeAction;
    public Runnable disagreeAction;
    public final AlertDialog dialog;

    public PrivacyAgreementDialog(Context context) {
        dialog = new AlertDialog.Builder(context)
                .setTitle("Privacy agreement")
                .setMessage("Please read and agree to the user agreement and the privacy policy.")
                .setPositiveButton("Agree", (d, which) -> run(agreeAction))
                .setNegativeButton("Disagree", (d, which) -> run(disagreeAction))
                .setCancelable(false)
                .create();
    }

    private static void run(Runnable action) {
        if (action != null) {
            action.run();
        }
    }

    public void show() {
        dialog.show();
    }
}
