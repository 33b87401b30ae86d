/*
 * Hands the checked option's index straight to the listener as the sort type.
 */
package com.noah.filemanager.dialog;

import android.content.Context;

import com.lorvaria.cleaner.R;

/**
 * Asks how to sort: by name, by size (largest first) or by date (newest first).
 */
public class SortDialog extends ChoiceDialog {

    /**
     * These values match the sort constants only while the options array lists name, size and date
     * in that order, since index 0 comes from button id 1.
     */
    public static final int SORT_BY_NAME = 0;
    public static final int SORT_BY_SIZE = 1;
    public static final int SORT_BY_DATE = 2;

    public interface OnSortSelectedListener {
        void onSortSelected(int sortType);
    }

    private OnSortSelectedListener listener;

    public SortDialog(Context context) {
        super(context, R.string.file_manager_sort_title, R.array.file_manager_sort_options);
    }

    public void setOnSortSelectedListener(OnSortSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onChosen(int index) {
        // With no listener set, confirm only closes the dialog.
        if (listener != null) {
            listener.onSortSelected(index);
        }
    }
}
