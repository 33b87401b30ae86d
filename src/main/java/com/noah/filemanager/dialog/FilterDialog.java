package com.noah.filemanager.dialog;

import android.content.Context;

import com.lorvaria.cleaner.R;

/**
 * Asks which sizes to keep; confirm hands the chosen range, in bytes, to {@link #confirmCallback} and
 * cancel runs {@link #cancelCallback}.
 */
public class FilterDialog extends ChoiceDialog {

    /**
     * A binary megabyte, so 10 * MB is 10,485,760 bytes.
     */
    private static final long MB = 1024L * 1024L;
    /** The size ranges of the options, [min, max) in bytes, in the order of the options array. */
    private static final long[][] RANGES = {
            {0, Long.MAX_VALUE}, {0, 10 * MB}, {10 * MB, 100 * MB}, {100 * MB, Long.MAX_VALUE}};

    public interface OnConfirmListener {
        void onConfirm(long minSize, long maxSize);
    }

    public Runnable cancelCallback;
    public OnConfirmListener confirmCallback;

    public FilterDialog(Context context) {
        super(context, R.string.file_manager_filter_title, R.array.file_manager_filter_options);
    }

    @Override
    protected void onCancelClicked() {
        if (cancelCallback != null) {
            cancelCallback.run();
        } else {
            // When a cancel callback is set, this class does not dismiss the dialog; the callback
            // decides.
            dismiss();
        }
    }

    @Override
    protected void onChosen(int index) {
        // Without a listener, confirm only closes the dialog.
        if (confirmCallback != null) {
            // The index is the option's position, so RANGES needs one row per option, in the same
            // order. An option beyond the table throws ArrayIndexOutOfBoundsException.
            confirmCallback.onConfirm(RANGES[index][0], RANGES[index][1]);
        }
    }
}
