package unnamed;

import android.app.Application;

import com.blizzard.tool.router.service.ILaunchModuleService;
import com.noah.tool.launch.RequestReviewStatusCallback;

/** Asks the launch module for the review (audit) state, which is kept for the debug screen. */
public class ReviewTask implements Runnable {
    public ReviewTask(Application application) {
    }

    @Override
    public void run() {
        ILaunchModuleService service = ModuleRouter.getInstance().getLaunchService();
        if (service != null) {
            // Without a launch service, run does nothing. The callback is built with null as its
            // argument.
            service.registerCallback(new RequestReviewStatusCallback(null));
        }
    }
}
