/*
 * Passes the checked option's index unchanged to the listener as the layout. The order of the
 * options array therefore decides which index means grid, and LAYOUT_GRID is 1, the second option.
 */
package com.noah.filemanager.dialog;

import android.content.Context;

import com.lorvaria.cleaner.R;

/**
 * Asks how to lay the list out: as a list or as a grid.
 */
public class SelectViewLayoutDialog extends ChoiceDialog {

    public static final int LAYOUT_GRID = 1;

    public interface OnLayoutSelectedListener {
        void onLayoutSelected(int layout);
    }

    private OnLayoutSelectedListener listener;

    public SelectViewLayoutDialog(Context context) {
        super(context, R.string.file_manager_layout_title, R.array.file_manager_layout_options);
    }

    public void setOnLayoutSelectedListener(OnLayoutSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onChosen(int index) {
        // With no listener set, confirm only closes the dialog.
        if (listener != null) {
            listener.onLayoutSelected(index);
        }
    }
}
