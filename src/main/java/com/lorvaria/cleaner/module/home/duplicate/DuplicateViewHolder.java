package com.lorvaria.cleaner.module.home.duplicate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.DuplicateItem;

/**
 * A row of the duplicate-photo list: it finds its views once and shows the item it is bound to.
 */
public abstract class DuplicateViewHolder extends RecyclerView.ViewHolder {

    protected Object currentItem;

    public DuplicateViewHolder(View itemView, int viewType) {
        super(itemView);
        // initViews runs inside this constructor, before a subclass's own fields are initialized,
        // so it must not rely on them.
        initViews(itemView);
    }

    public abstract void initViews(View view);

    public abstract void bindData(DuplicateItem itemData, boolean isScrolledOrFling);

    public void bind(DuplicateItem itemData, boolean isScrolledOrFling) {
        // Set before bindData, so the subclass already sees the new item.
        currentItem = itemData;
        bindData(itemData, isScrolledOrFling);
    }

    public DuplicateViewAdapt getAdapter() {
        // Null while the holder is not bound to an adapter.
        return (DuplicateViewAdapt) getBindingAdapter();
    }
}
