package unnamed;

import android.view.ViewGroup;

/**
 * What an ad request shows into: the container its view goes in, and the style it is drawn in.
 */
public class AdCallback {

    private ViewGroup container;

    /** The colour an ad view is drawn on; light grey unless a page style is set. */
    private int styleConfig = 0xFFE0E0E0;

    /** Whether an ad was shown. */
    public boolean shown;

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void setStyleConfig(int styleConfig) {
        this.styleConfig = styleConfig;
    }

    public int getStyleConfig() {
        return styleConfig;
    }

    public void notifyRendered() {
    }

    public void notifyShown() {
        // Once true, it stays true for the life of this object.
        shown = true;
    }

    /** Called when a load for this request starts. */
    public void onStart() {
    }
}
