package unnamed;

import java.io.File;

/** Ends a bundle download: the bundle is no longer active, and the listeners learn whether it came. */
public class FileCallback implements Callback<File> {
    private final DownloadManager downloadManager;
    private final String bundleCode;

    public FileCallback(DownloadManager downloadManager, String bundleCode) {
        this.downloadManager = downloadManager;
        this.bundleCode = bundleCode;
    }

    @Override
    public void onResult(File file) {
        // Removed before notifying, so the listeners already see the bundle as no longer active.
        downloadManager.activeIds.remove(bundleCode);
        // Listeners learn only whether it came; a null file counts as a failure.
        downloadManager.hub.notifyListeners(file != null);
    }
}
