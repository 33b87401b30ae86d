package unnamed;

import android.view.ViewGroup;

/**
 * What an ad request shows into: the container its view goes in.
 */
public class AdCallback {

    private ViewGroup container;

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    /** Called when a load for this request starts. */
    public void onStart() {
    }
}
