package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

public interface AdConfigCallback {
    void onError(int code, String message);

    void onSuccess(PositionConfigBean result);
}
