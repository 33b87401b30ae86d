package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Tells the rest of the app that a task has run: a broadcast inside the app, its action the task's key.
 */
public class TaskDispatcher {

    public static void dispatch(String taskKey, Context context) {
        // setPackage limits delivery to receivers in this app's package.
        context.sendBroadcast(new Intent(taskKey).setPackage(context.getPackageName()));
    }
}
