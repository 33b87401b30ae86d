package unnamed;

import android.view.View;

/**
 * The customer service entry shown on pages when the configuration offers it.
 */
public class ServiceEntry {

    /**
     * The page is the simple class name of the view's context, e.g. MainActivity.
     */
    public static final View.OnClickListener clickListener = v ->
            EventLogger.track("customer_service", "action", "click", "page", v.getContext().getClass().getSimpleName());
}
