package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.appmanager.view.UninstallConfirmDialogAppAdapter;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;

public class UninstallConfirmDialog extends BaseDialog {

    public CheckBox cleanResidualCheckBox;
    public TextView totalCountText, totalSizeText, cancelButton, confirmButton;
    public View prePageView, nextPageView;

    public View.OnClickListener cancelListener;
    public View.OnClickListener confirmListener;

    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public UninstallConfirmDialogAppAdapter adapter;
    public LinearLayout iconLayout;

    public boolean isReady;

    public ArrayList<AppInfoBean> appInfos;

    public UninstallConfirmDialog(Context context) {
        super(context);
    }

    /**
     * 更新卸载数目
     */
    public final void updateTotalCount() {
        if (appInfos == null || !isReady) {
            return;
        }

        Context context = getContext();
        adapter.setData(appInfos);

        totalCountText.setText(String.format(
                context.getString(R.string.app_manage_uninstall_confirm_dialog_uninstall_total_count_format),
                appInfos.size()));

        ThreadPool.execute(new TotalSizeTask(this, context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_manage_uninstall_confirm_dialog);
        isReady = true;

        Context context = getContext().getApplicationContext();

        recyclerView = findViewById(R.id.recycler_view);
        adapter = new UninstallConfirmDialogAppAdapter(context);
        recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new SlideInLeftAnimator());


        totalCountText = findViewById(R.id.total_uninstall_count);
        totalSizeText = findViewById(R.id.total_uninstall_size);

        prePageView = findViewById(R.id.pre_page);
        prePageView.setOnClickListener(view -> {
            LinearLayoutManager manager = getLayoutManager(UninstallConfirmDialog.this);
            int firstPosition = manager.findFirstVisibleItemPosition();
            int lastPosition = manager.findLastVisibleItemPosition();
            if (firstPosition != RecyclerView.NO_POSITION) {
                int step = lastPosition - firstPosition + 1;
                recyclerView.smoothScrollToPosition(Math.max(firstPosition - step, 0));
            }
        });

        nextPageView = findViewById(R.id.next_page);
        nextPageView.setOnClickListener(v -> {
            LinearLayoutManager manager = getLayoutManager(UninstallConfirmDialog.this);
            int firstPosition = manager.findFirstVisibleItemPosition();
            int lastPosition = manager.findLastVisibleItemPosition();
            if (firstPosition != RecyclerView.NO_POSITION) {
                int step = lastPosition - firstPosition + 1;
                int count = getAdapter(UninstallConfirmDialog.this).getItemCount();
                boolean couldScroll = count - 1 > lastPosition;
                if (couldScroll) {
                    recyclerView.smoothScrollToPosition(Math.min(lastPosition + step, count - 1));
                }
            }
        });

        cleanResidualCheckBox = findViewById(R.id.clean_residual_select);
        cleanResidualCheckBox.setChecked(true);

        cancelButton = findViewById(R.id.button_cancel);
        cancelButton.setOnClickListener(cancelListener);

        confirmButton = findViewById(R.id.button_confirm);
        confirmButton.setOnClickListener(confirmListener);

        iconLayout = findViewById(R.id.icon_layout);

        initWindow();
        updateTotalCount();

        if (2112 < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }

    public static UninstallConfirmDialogAppAdapter getAdapter(
            UninstallConfirmDialog uninstallConfirmDialog) {
        UninstallConfirmDialogAppAdapter adapter = uninstallConfirmDialog.adapter;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return adapter;
    }

    public static View getPrePageView(UninstallConfirmDialog uninstallConfirmDialog) {
        View prePageView = uninstallConfirmDialog.prePageView;
        if (android.os.Build.BRAND.equals("noah")) {
            long currentMillis = System.currentTimeMillis();
            long sdkVersion = android.os.Build.VERSION.SDK_INT;
            if (currentMillis < sdkVersion) {
                System.out.println("code to eat roast chicken");
            }
        }
        return prePageView;
    }

    public static View getNextPageView(UninstallConfirmDialog uninstallConfirmDialog) {
        View nextPageView = uninstallConfirmDialog.nextPageView;

        for (int i = 0; i < 10; i++) {
        }
        return nextPageView;
    }

    public static LinearLayoutManager getLayoutManager(
            UninstallConfirmDialog uninstallConfirmDialog) {
        LinearLayoutManager layoutManager = uninstallConfirmDialog.layoutManager;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return layoutManager;
    }
}
