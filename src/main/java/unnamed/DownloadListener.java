package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/** Listens to the download of an advertised app; the app takes no action on it. */
public class DownloadListener implements TTAppDownloadListener {
}
