package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Fetches strategy bundles and strategy groups from their addresses, off the calling thread. */
public class DownloadManager {
    public final ServiceHub hub;
    public final StrategyStore fileCache;
    /**
     * Codes of bundles being downloaded; FileCallback removes a code when its download ends.
     */
    public final Set<String> activeIds = ConcurrentHashMap.newKeySet();
    public final Map<String, Long> lastRequestTimes = new ConcurrentHashMap<>();

    public DownloadManager(ServiceHub hub) {
        this.hub = hub;
        this.fileCache = hub.strategyManager.store;
    }

    /** Saves the bundle at the address under its code; the callback gets the file, or null on failure. */
    public void downloadToFile(String code, String address, Callback<File> callback) {
        // Runs on the pool, so the callback is called on a pool thread, not the caller's.
        ThreadPool.execute(() -> {
            File file = null;
            try {
                file = fileCache.write(code, fetch(address));
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The callback runs with null after an IO failure; an exception of any other kind
            // skips it.
            callback.onResult(file);
        });
    }

    /** Loads a strategy's groups from its address; the callback gets the bytes, or null on failure. */
    public void loadAsync(String strategyId, String address, Callback<byte[]> callback) {
        ThreadPool.execute(() -> {
            byte[] data = null;
            try {
                data = fetch(address);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Same rule as above: null after an IO failure, no call after any other exception.
            callback.onResult(data);
        });
    }

    /**
     * Reads the whole body into memory; both timeouts are 10 s, and a 4xx or 5xx status throws
     * from getInputStream.
     */
    private static byte[] fetch(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read gives -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            // Disconnects in finally so the connection is let go even when reading fails.
            connection.disconnect();
        }
    }
}
