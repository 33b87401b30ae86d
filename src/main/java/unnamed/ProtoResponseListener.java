package unnamed;

import com.android.volley.Response;
import com.xiang.yun.component.beans.pb.AdConfigProto;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

/** Turns the config server's answer into the position config that the config listener takes. */
public class ProtoResponseListener implements Response.Listener<AdConfigProto.AdConfigResp> {
    private final Response.Listener<PositionConfigBean> listener;

    public ProtoResponseListener(Response.Listener<PositionConfigBean> listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(AdConfigProto.AdConfigResp response) {
        // A null answer is passed on as null, so the listener has to accept null.
        listener.onResponse(response != null ? response.data : null);
    }
}
