package wendu.dsbridge;

import android.content.Context;
import android.webkit.WebView;

/** Stand-in for the DSBridge web view: a plain WebView. */
public class DWebView extends WebView {
    /**
     * Unlike DSBridge's DWebView, this stub adds no JavaScript bridge or JavaScript settings.
     */
    public DWebView(Context context) {
        super(context);
    }
}
