package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;

import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.cleaner.R;

import java.util.ArrayList;

/**
 * Adds up the sizes of the apps chosen in an {@link UninstallConfirmDialog} off the main thread and
 * shows the total in the dialog.
 */
public class TotalSizeTask implements Runnable {

    private final UninstallConfirmDialog dialog;
    private final Context context;

    public TotalSizeTask(UninstallConfirmDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void run() {
        long total = 0;
        // Sums a snapshot of the list, so the loop walks a fixed set. An empty list gives a total
        // of 0.
        for (AppInfoBean appInfo : new ArrayList<>(dialog.appInfos)) {
            total += appInfo.getSize();
        }
        String text = String.format(
                context.getString(R.string.app_manage_uninstall_confirm_dialog_uninstall_total_size_format),
                Formatter.formatFileSize(context, total));
        // The text is built off the main thread, but only the main thread may set it on the view.
        new Handler(Looper.getMainLooper()).post(() -> dialog.totalSizeText.setText(text));
    }
}
