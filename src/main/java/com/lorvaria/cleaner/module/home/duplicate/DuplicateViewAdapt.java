/*
 * Binds the duplicate photos to RecyclerView rows. Each row is inflated from the image layout into
 * a DuplicateViewHolderImage at the LEFT position, which gets the click listener. Binding goes
 * through the holder's bind, which records the item and then fills the views, always as not
 * scrolling.
 */
package com.lorvaria.cleaner.module.home.duplicate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.cleaner.R;

import java.util.List;

import unnamed.DuplicateItem;

/**
 * The duplicate-photo list: a grid cell for each photo.
 */
public class DuplicateViewAdapt extends RecyclerView.Adapter<DuplicateViewHolder> {

    public interface ItemClickListener {
        void onClick(View view, int position);
    }

    /**
     * Held by reference, not copied, so the caller's changes show after a notify call.
     */
    private final List<DuplicateItem> items;
    private final ItemClickListener clickListener;
    /** Told when the user checks or unchecks a photo. */
    public final Object listener;

    public DuplicateViewAdapt(List<DuplicateItem> items, ItemClickListener clickListener, Object listener) {
        this.items = items;
        this.clickListener = clickListener;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DuplicateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.duplicate_item_image, parent, false);
        // Every row uses the same holder type; viewType is not looked at.
        return new DuplicateViewHolderImage(view, DuplicateViewHolderImage.ImagePos.LEFT, clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull DuplicateViewHolder holder, int position) {
        holder.bind(items.get(position), false);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
