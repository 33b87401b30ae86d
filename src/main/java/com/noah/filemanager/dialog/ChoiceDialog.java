/*
 * Builds its radio options at creation time from a string-array resource and turns the checked
 * button back into an option index. Subclasses supply onChosen and may override onCancelClicked to
 * change what cancel does.
 */
package com.noah.filemanager.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

import unnamed.BaseDialog;

/**
 * The file manager's option dialogs: a title, one option per entry of a string array, and cancel and
 * confirm; confirm hands the checked option's index to {@link #onChosen(int)} and closes the dialog.
 */
public abstract class ChoiceDialog extends BaseDialog {

    private final int titleRes;
    private final int optionsRes;

    public ChoiceDialog(Context context, int titleRes, int optionsRes) {
        super(context);
        this.titleRes = titleRes;
        this.optionsRes = optionsRes;
    }

    protected abstract void onChosen(int index);

    protected void onCancelClicked() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.file_manager_choice_dialog);
        ((TextView) findViewById(R.id.dialog_title)).setText(titleRes);
        RadioGroup optionGroup = findViewById(R.id.option_group);
        String[] options = getContext().getResources().getStringArray(optionsRes);
        for (int i = 0; i < options.length; i++) {
            RadioButton button = new RadioButton(getContext());
            // Button ids are the option index plus one, so the first option gets id 1. Confirm
            // subtracts one again: the third option has id 3 and is reported as index 2.
            button.setId(i + 1);
            button.setText(options[i]);
            optionGroup.addView(button);
        }
        // Preselects the first option, so confirm has a checked button even when the user taps
        // nothing.
        optionGroup.check(1);
        findViewById(R.id.button_cancel).setOnClickListener(v -> onCancelClicked());
        findViewById(R.id.button_confirm).setOnClickListener(v -> {
            // The choice is handed on before the dialog is dismissed, so a subclass's listener
            // runs while the dialog is still showing.
            onChosen(optionGroup.getCheckedRadioButtonId() - 1);
            dismiss();
        });
        initWindow();
    }
}
