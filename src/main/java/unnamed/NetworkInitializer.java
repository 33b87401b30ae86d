/*
 * Creates the app's Volley RequestQueue on the first call, with a disk cache in a volley folder
 * under the cache directory and HttpURLConnection as transport, then starts it and stores it in
 * RequestQueueHolder.
 */
package unnamed;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/** Creates and starts the app's Volley request queue (HttpURLConnection, disk cache). */
public class NetworkInitializer {
    /**
     * The method is synchronized together with the null check, so two threads calling at once
     * still create and start only one queue; later calls do nothing.
     */
    public static synchronized void init() {
        if (RequestQueueHolder.requestQueue == null) {
            File cacheDir = new File(AppBootstrap.getAppContext().getCacheDir(), "volley");
            RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
            // The queue is started before it is published, so anyone who sees a non-null queue
            // gets one whose dispatcher threads are already running.
            queue.start();
            RequestQueueHolder.requestQueue = queue;
        }
    }
}
