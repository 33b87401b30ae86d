/*
 * Runs a local HTTP server on a system-chosen port for tests. Every request path is logged with
 * its UTF-8 body and answered from a per-path queue of canned bodies. Construction also writes the
 * server's root URL into the app's shared preferences under the base-URL key, so code that reads
 * that key sends its requests here. await polls a condition while draining the main looper.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The test's own server on this machine: answers by path (the last answer repeats), records what it was sent. */
class AdTestServer {
    final Map<String, List<String>> answers = new ConcurrentHashMap<>();
    final Map<String, List<String>> received = new ConcurrentHashMap<>();
    final HttpServer server;

    AdTestServer() throws Exception {
        // Port 0 lets the system pick a free port; url reads it back from the bound address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            received.computeIfAbsent(path, k -> new CopyOnWriteArrayList<>())
                    .add(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            List<String> queue = answers.get(path);
            // With no queue or an empty one the reply is {}. With one body left it is sent every
            // time without being removed; otherwise the head is removed, so answer(p, "a", "b")
            // yields a, b, b, b.
            byte[] body = (queue == null || queue.isEmpty() ? "{}" : queue.size() == 1 ? queue.get(0) : queue.remove(0))
                    .getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // commit rather than apply writes the preference synchronously, so it is in place when the
        // constructor returns.
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_table_config", 0).edit()
                .putString(CommonHelper.KEY_BASE_URL, url("/")).commit();
    }

    void answer(String path, String... bodies) {
        // Replaces any earlier queue for the path; the list is copied from the varargs array, so
        // the server can shrink it.
        answers.put(path, new CopyOnWriteArrayList<>(bodies));
    }

    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    int hits(String path) {
        List<String> list = received.get(path);
        return list == null ? 0 : list.size();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Checks up to 1000 times, 10 ms apart (about 10 seconds), idling the main looper each
        // time so posted callbacks run; the final assert fails the test if the condition never
        // held.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
