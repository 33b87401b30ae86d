/*
 * Binds one duplicate-photo entry to a grid cell: the recommended badge, the formatted file size,
 * the thumbnail and a selection checkbox, and passes user taps on. initViews looks up the child
 * views and installs the listeners, so it must run before bindData touches those fields. A
 * thumbnail tap goes to the adapter's ItemClickListener with this row's adapter position. A
 * checkbox tap writes the new checked state into the bound item and then tells the adapter's
 * listener, cast to ItemCheckListener, so the screen can react to the changed selection.
 */
package com.lorvaria.cleaner.module.home.duplicate;

import android.os.Build;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.duplicate.activity.DuplicatePhotoActivity.ItemCheckListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.DuplicateImageItem;
import unnamed.DuplicateItem;
import unnamed.ImageUtils;
import unnamed.SizeInfo;

public class DuplicateViewHolderImage extends DuplicateViewHolder {

    public enum ImagePos {
        LEFT,
        MIDDLE,
        RIGHT
    }

    public ImageView photoView;
    public ImageView recommendBadge;
    public CheckBox checkBox;
    public DuplicateViewAdapt.ItemClickListener listener;
    public TextView photoSize;

    public DuplicateViewHolderImage(View itemView, ImagePos pos, DuplicateViewAdapt.ItemClickListener listener) {
        super(itemView, 2);
        pos.ordinal();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        this.listener = listener;
    }

    @Override
    public void bindData(final DuplicateItem itemData, boolean isScrolledOrFling) {
        // Items that are not DuplicateImageItem get a cleared picture and a hidden checkbox, but
        // the badge and the size label keep whatever a recycled row last set.
        if (itemData instanceof DuplicateImageItem) {
            boolean recommend = ((DuplicateImageItem) itemData).recommended;
            for (int i = 0; i < 10; i++) {}
            if (recommend) {
                recommendBadge.setVisibility(View.VISIBLE);
            } else {
                recommendBadge.setVisibility(View.GONE);
            }
            String path = itemData.getPath();
            SizeInfo sizeInfo = ImageUtils.formatFileSize(((DuplicateImageItem) itemData).getSize());
            // A formatted value of exactly "0" hides the label with INVISIBLE rather than GONE, so
            // the cell's layout does not shift.
            if (!sizeInfo.getValue().equals("0")) {
                photoSize.setText(sizeInfo.getValue() + sizeInfo.getUnit());
                photoSize.setVisibility(View.VISIBLE);
            } else {
                photoSize.setVisibility(View.INVISIBLE);
            }

            // A null path marks an empty cell, so the checkbox is hidden and the picture is
            // cleared only when the list is at rest.
            if (path != null) {
                // The bitmap is loaded only while the list is at rest; during a scroll or fling the
                // image view keeps whatever it last showed, including a picture from a recycled row.
                if (!isScrolledOrFling) {
                    ImageUtils.loadImage(path, photoView);
                    photoView.setVisibility(View.VISIBLE);
                }
                checkBox.setVisibility(View.VISIBLE);
                // setChecked fires the OnCheckedChangeListener when the state actually changes, so
                // binding can itself produce a tracking event; the model is not touched here.
                checkBox.setChecked(itemData.isChecked());
            } else {
                if (!isScrolledOrFling) {
                    photoView.setImageBitmap(null);
                    photoView.setVisibility(View.INVISIBLE);
                }
                checkBox.setVisibility(View.INVISIBLE);
            }
        } else {
            photoView.setImageBitmap(null);
            checkBox.setVisibility(View.INVISIBLE);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void initViews(View view) {
        photoView = view.findViewById(R.id.image);
        recommendBadge = view.findViewById(R.id.recommend);
        checkBox = view.findViewById(R.id.checkBox);
        photoSize = view.findViewById(R.id.photo_size);

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                for (int i = 0; i < 10; i++) {}
                String brand = Build.BRAND;
                if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                // The position is read at tap time rather than captured at bind time, because a
                // recycled holder may now represent a different row.
                listener.onClick(photoView, getAdapterPosition());
                long currentTimeMillis = System.currentTimeMillis();
                int sdkInt = Build.VERSION.SDK_INT;
                if (currentTimeMillis < sdkInt) {
                    System.out.println("i am a java");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                if (brand.equals("noah") && System.currentTimeMillis() < sdkInt) {
                    System.out.println("code to eat roast chicken");
                }
            }
        });

        // The model update sits in the click listener rather than the checked-change listener,
        // since a click comes only from the user while a checked change also fires from the
        // setChecked call in bindData.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                onCheckBoxClick(view);
            }
        });

        // This listener only reports the change to analytics; selection state is handled by the
        // click path.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @SensorsDataInstrumented
    private void onCheckBoxClick(View view) {
        // currentItem is held by the base class; it is null when nothing has been bound, and the
        // null check then skips the update but still tracks the click.
        DuplicateItem duplicateItem = (DuplicateItem) currentItem;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (duplicateItem != null) {
            // By the time a CompoundButton calls its OnClickListener it has already toggled
            // itself, so isChecked gives the new state. The adapter's listener must implement
            // ItemCheckListener, otherwise the cast throws.
            if (duplicateItem instanceof DuplicateImageItem) {
                duplicateItem.bindData(checkBox.isChecked(), false);
                ((ItemCheckListener) getAdapter().listener).onItemChecked();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
