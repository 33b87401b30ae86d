/*
 * Fires an ACTION_VIEW intent for a URI string and absorbs the case where no installed app can
 * handle it.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a page (a web address) with the system viewer. */
public class SceneLauncher {
    public static void launch(Context context, String target) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target));
        // NEW_TASK lets a non-activity context, such as the application, start the viewer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no matching viewer the failure is only printed, and the caller gets no signal.
            e.printStackTrace();
        }
    }
}
