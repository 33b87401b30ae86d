/*
 * Parses the Volley JSON answer into a HighEcpmPositionConfigBean with fastjson, has the loader
 * prepare its ad pools, and only then passes the bean to the callback.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.xiang.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;

import org.json.JSONObject;

/** Reads the high-ecpm answer, prepares its ad pools and hands it to the callback. */
public class HighEcpmSuccessListener implements Response.Listener<JSONObject> {
    private final AdConfigLoader loader;
    private final ResultCallback<HighEcpmPositionConfigBean> callback;

    public HighEcpmSuccessListener(AdConfigLoader loader, ResultCallback<HighEcpmPositionConfigBean> callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The JSONObject is turned back into text because fastjson parses from a string.
        HighEcpmPositionConfigBean bean = JSON.parseObject(response.toString(), HighEcpmPositionConfigBean.class);
        // This runs even without a callback, so the pools are prepared either way.
        loader.prepareConfigs(bean.getAdPools());
        if (callback != null) {
            callback.onSuccess(bean);
        }
    }
}
