/*
 * Shows apps as rows of icon and name in the uninstall confirmation dialog. The adapter owns its
 * list: setData copies the given items into it and redraws every row. Each holder looks up its two
 * views once, when its row is inflated.
 */
package com.lorvaria.cleaner.module.home.appmanager.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.cleaner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps chosen for uninstalling, each as its icon over its name, in the uninstall confirmation dialog.
 */
public class UninstallConfirmDialogAppAdapter extends RecyclerView.Adapter<UninstallConfirmDialogAppAdapter.Holder> {

    private final Context context;
    /**
     * Separate from the caller's list, so later changes to that list show only after setData is
     * called again.
     */
    private final List<AppInfoBean> appInfos = new ArrayList<>();

    public UninstallConfirmDialogAppAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<AppInfoBean> data) {
        appInfos.clear();
        // A null list leaves the dialog with no rows instead of failing.
        if (data != null) {
            appInfos.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the stored context; attach is false because RecyclerView adds the row to
        // its parent itself.
        return new Holder(LayoutInflater.from(context)
                .inflate(R.layout.app_manage_uninstall_confirm_dialog_app_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AppInfoBean appInfo = appInfos.get(position);
        holder.icon.setImageDrawable(appInfo.getIcon());
        holder.name.setText(appInfo.getAppName());
    }

    @Override
    public int getItemCount() {
        return appInfos.size();
    }

    /**
     * Keeps the icon and name views so binding does not search the row again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.app_icon);
            name = itemView.findViewById(R.id.app_name);
        }
    }
}
