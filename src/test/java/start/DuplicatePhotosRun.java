/*
 * Builds four solid-colour PNG photos on disk, wraps each in a DuplicateImageItem, shows them in a
 * three-column RecyclerView through DuplicateViewAdapt inside a Robolectric activity, prints what
 * each bound cell shows, and draws the grid to target/duplicate_photos.png. The files must be
 * written before the adapter is set, since each item holds only the file's path.
 */
package start;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.cleaner.module.home.duplicate.DuplicateViewAdapt;
import com.lorvaria.cleaner.module.home.duplicate.DuplicateViewHolderImage;
import com.lorvaria.cleaner.module.home.duplicate.activity.DuplicatePhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.DuplicateImageItem;
import unnamed.DuplicateItem;

/** Shows a few duplicate-photo cells made from image files and saves target/duplicate_photos.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DuplicatePhotosRun {

    @Test
    public void showCells() throws Exception {
        // The photos go under target/ next to the screenshot, and mkdirs is needed because
        // FileOutputStream does not create parent folders.
        File dir = new File("target/duplicate-photos");
        dir.mkdirs();
        int[] colors = {Color.RED, Color.rgb(255, 160, 0), Color.BLUE, Color.rgb(0, 150, 136)};
        // The sizes cover kilobytes, megabytes, zero and a few bytes, so the printed size column
        // shows how each range is rendered or hidden.
        long[] sizes = {1536, 3L * 1024 * 1024, 0, 80};
        List<DuplicateItem> items = new ArrayList<>();
        for (int i = 0; i < colors.length; i++) {
            File file = new File(dir, "photo" + i + ".png");
            Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colors[i]);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Only the first item gets true as the third argument.
            DuplicateImageItem item = new DuplicateImageItem(file.getAbsolutePath(), sizes[i], i == 0);
            // Items 1 and 3 get true as the first argument and items 0 and 2 get false, giving a
            // mix in the printed checked column.
            item.bindData(i % 2 == 1, false);
            items.add(item);
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        // With three columns the four items fill one full row and one cell of a second row, which
        // is why the shot at the end is two cell heights tall.
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        DuplicatePhotoActivity.ItemCheckListener checkListener = () -> System.out.println("item checked");
        list.setAdapter(new DuplicateViewAdapt(items, (view, position) -> System.out.println("photo clicked at " + position), checkListener));
        activity.setContentView(list);
        // The layout and binding must run before view holders are looked up, because
        // findViewHolderForAdapterPosition returns null for positions not yet laid out.
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < items.size(); i++) {
            // The cast requires that every position is bound to the image holder type.
            DuplicateViewHolderImage cell = (DuplicateViewHolderImage) list.findViewHolderForAdapterPosition(i);
            System.out.println("cell " + i + ": size=" + (cell.photoSize.getVisibility() == View.VISIBLE ? cell.photoSize.getText() : "(hidden)")
                    + " recommended=" + (cell.recommendBadge.getVisibility() == View.VISIBLE)
                    + " checked=" + cell.checkBox.isChecked());
        }
        // The width is the list's and the height is the first cell's height doubled, covering both
        // grid rows.
        Bitmap shot = Bitmap.createBitmap(list.getWidth(), list.getChildAt(0).getHeight() * 2, Bitmap.Config.ARGB_8888);
        // A new ARGB_8888 bitmap starts transparent, so it is filled white first to give the saved
        // PNG a visible background.
        shot.eraseColor(Color.WHITE);
        list.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/duplicate_photos.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/duplicate_photos.png");
    }
}
