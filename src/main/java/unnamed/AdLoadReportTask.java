package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

public final class AdLoadReportTask implements Runnable {

    public final AdLoader adLoader;

    public AdLoadReportTask(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public final void run() {
        int code;
        AdLoader adLoader = this.adLoader;
        boolean bothReady = false;
        String message;
        if (adLoader.isLoadStarted() && adLoader.isRequestSent()) {
            bothReady = true;
        }
        if (bothReady) {
            code = 511;
        } else {
            code = 500;
        }

        if (bothReady) {
            message = StringCipher.decrypt("");
        } else {
            message = StringCipher.decrypt("");
        }
        AdSdkState sdkState = AdSdkState.instance;
        String positionId = adLoader.positionId;
        String sessionId = adLoader.sessionId;
        String sourceType = adLoader.adSource.getSourceType();

        sdkState.reportLoadFailure(positionId, sessionId, sourceType, code, message);
        adLoader.onLoadTimeout();
        adLoader.onLoadFailed(code + StringCipher.decrypt("") + message);
        adLoader.timedOut = true;

        TextHelper.requireNonNullAll3("Glyjf3VkimuHvPapHPQhtQ==", "hVMr0OdEWyZz/dHsGpQv6w==", "vGci1mtxTdshxYu0IXfNoQ==");
    }

}
