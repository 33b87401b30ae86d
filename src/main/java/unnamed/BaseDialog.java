package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * The app's dialogs: no title bar, and {@link #initWindow()} lays the content out full width at the
 * centre of the screen over a transparent window.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        // Set in the constructor because the feature must be requested before any content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void initWindow() {
        // Null when the dialog has no window; then the default layout stays.
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // A transparent window lets the content's own shape show without the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full width, with the height taken from the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }
}
