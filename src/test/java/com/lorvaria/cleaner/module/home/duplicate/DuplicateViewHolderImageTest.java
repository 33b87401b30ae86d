/*
 * Robolectric tests for the duplicate-photo grid cell and the group that holds its items. setUp
 * writes two small PNG files into a temporary folder and builds three items: a recommended red
 * photo of 1536 bytes, a blue photo of size 0, and an item with no path and 2048 bytes. It shows
 * them through DuplicateViewAdapt in a three-column grid inside a bare activity. Listener lambdas
 * record the clicked view and positions and count check callbacks, and each test reads the cells
 * back by adapter position.
 */
package com.lorvaria.cleaner.module.home.duplicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.cleaner.module.home.duplicate.activity.DuplicatePhotoActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.DuplicateImageItem;
import unnamed.DuplicateItem;
import unnamed.ItemList;

@RunWith(RobolectricTestRunner.class)
public class DuplicateViewHolderImageTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<DuplicateItem> items = new ArrayList<>();
    private final List<Integer> clickedPositions = new ArrayList<>();
    private View clickedView;
    private int checkCalls;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // 1536 bytes is 1.5 × 1024, which is why the cell is expected to read "1.5KB".
        items.add(new DuplicateImageItem(photo("a.png", Color.RED), 1536, true));
        items.add(new DuplicateImageItem(photo("b.png", Color.BLUE), 0, false));
        items.add(new DuplicateImageItem(null, 2048, false));
        DuplicatePhotoActivity.ItemCheckListener checkListener = () -> checkCalls++;
        DuplicateViewAdapt.ItemClickListener clickListener = (view, position) -> {
            clickedView = view;
            clickedPositions.add(position);
        };
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        list.setAdapter(new DuplicateViewAdapt(items, clickListener, checkListener));
        activity.setContentView(list);
        // Running the main looper lays the list out; with three columns all three cells sit in one
        // row, so each position has a view holder.
        ShadowLooper.idleMainLooper();
    }

    private String photo(String name, int color) throws Exception {
        File file = folder.newFile(name);
        // A 40×30 bitmap in one solid colour, small enough to decode quickly and different between
        // the two files.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private DuplicateViewHolderImage cell(int position) {
        // Returns null for a position that has not been laid out.
        return (DuplicateViewHolderImage) list.findViewHolderForAdapterPosition(position);
    }

    private static Bitmap bitmapOf(DuplicateViewHolderImage cell) {
        // Casts without a check: even the empty-item case expects a BitmapDrawable whose bitmap is
        // null, not a missing drawable.
        return ((BitmapDrawable) cell.photoView.getDrawable()).getBitmap();
    }

    @Test
    public void bindingShowsBadgeSizePictureAndCheckbox() {
        DuplicateViewHolderImage first = cell(0);
        assertEquals(View.VISIBLE, first.recommendBadge.getVisibility());
        assertEquals("1.5KB", first.photoSize.getText().toString());
        assertNotNull(bitmapOf(first));
        assertEquals(View.VISIBLE, first.checkBox.getVisibility());

        DuplicateViewHolderImage second = cell(1);
        assertEquals(View.GONE, second.recommendBadge.getVisibility());
        assertEquals(View.INVISIBLE, second.photoSize.getVisibility());
        // The item with no path keeps its checkbox hidden.
        assertEquals(View.INVISIBLE, cell(2).checkBox.getVisibility());

        // Bound during a fling: the picture stays, the checkbox follows the item.
        Bitmap shown = bitmapOf(first);
        // Item 1 is marked checked before the first cell is bound to it, so the checkbox result
        // shows the item's state reaching the cell.
        items.get(1).bindData(true, false);
        first.bind(items.get(1), true);
        // The identity check proves the very same bitmap object stayed, not just an equal picture.
        assertSame(shown, bitmapOf(first));
        assertTrue(first.checkBox.isChecked());
        // Bound at rest: the recycled cell loads its own photo.
        first.bind(items.get(1), false);
        assertNotSame(shown, bitmapOf(first));

        // A bare ItemList bound as a cell shows no picture and hides the checkbox.
        first.bind(new ItemList(0), false);
        assertNull(bitmapOf(first));
        assertEquals(View.INVISIBLE, first.checkBox.getVisibility());
    }

    @Test
    public void clicksReachTheListeners() {
        DuplicateViewHolderImage second = cell(1);
        // The photo click passes both the clicked view and the cell's adapter position to the
        // click listener.
        second.photoView.performClick();
        assertSame(second.photoView, clickedView);
        assertEquals(List.of(1), clickedPositions);

        // The checkbox click flips the item's checked state and calls the check listener once.
        second.checkBox.performClick();
        assertTrue(items.get(1).isChecked());
        assertEquals(1, checkCalls);

        // A holder freshly created and never bound has no item, so its checkbox click must not
        // reach the check listener and the count stays 1.
        View cellView = list.getAdapter().createViewHolder(list, 2).itemView;
        cellView.findViewById(com.lorvaria.cleaner.R.id.checkBox).performClick();
        assertEquals(1, checkCalls);
    }

    @Test
    public void newGroupStartsExpandedAndCountsItsPhotos() {
        ItemList group = new ItemList(0);
        // A new group starts expanded, with selected index 0 and no flags or keys, and counts
        // photos only after they are added.
        assertTrue(group.expanded);
        assertEquals(0, group.selectedIndex);
        assertTrue(group.flags.isEmpty() && group.indexByKey.isEmpty());
        group.items.add((DuplicateImageItem) items.get(0));
        group.items.add((DuplicateImageItem) items.get(1));
        assertEquals(2, group.itemCount());
        assertFalse(group.isChecked());
    }
}
