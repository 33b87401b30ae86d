/*
 * Turns a failed Volley request for the high-ecpm position config into an onFail call that carries
 * the error's message.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xiang.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;

public class HighEcpmErrorListener implements Response.ErrorListener {
    private final ResultCallback<HighEcpmPositionConfigBean> callback;

    public HighEcpmErrorListener(ResultCallback<HighEcpmPositionConfigBean> callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (callback != null) {
            // String.valueOf turns a null message into the text "null", so onFail never gets null.
            callback.onFail(String.valueOf(error.getMessage()));
        }
    }
}
