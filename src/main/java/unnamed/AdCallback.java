package unnamed;

import android.view.ViewGroup;

/**
 * What an ad request shows into: the container its view goes in.
 */
public class AdCallback {

    private ViewGroup container;
    public boolean rendered;
    public boolean shown;

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void notifyRendered() {
        rendered = true;
    }

    public void notifyShown() {
        shown = true;
    }
}
