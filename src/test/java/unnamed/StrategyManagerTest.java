/*
 * Robolectric tests of StrategyManager against a local AdTestServer. They check how a strategy
 * file response is merged with the cached bundle and when a bundle download is skipped. setUp
 * registers a listener that appends each download result to heard. tearDown removes the listener
 * from the shared singleton manager and stops the server.
 */
package unnamed;

import static org.junit.Assert.*;

import com.alibaba.fastjson.JSON;
import com.xiang.yun.component.beans.pb.AdAutoStrategyFileProto.AdAutoStrategyFileResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StrategyManagerTest {
    private AdTestServer server;
    private StrategyManager manager;
    /**
     * Synchronized because results may be appended from another thread while the test polls the
     * list.
     */
    private final List<Boolean> heard = Collections.synchronizedList(new ArrayList<>());
    private final Callback<Boolean> listener = heard::add;

    @Before
    public void setUp() throws Exception {
        AppBootstrap.application = RuntimeEnvironment.getApplication();
        server = new AdTestServer();
        manager = StrategyManager.getInstance();
        manager.addListener(listener);
    }

    @After
    public void tearDown() {
        manager.removeListener(listener);
        server.server.stop(0);
    }

    @Test
    public void bundleMergesFlashAndAddressItemsAndLoadsTheRest() throws Exception {
        // The cached bundle has a1 in its address list, and a1 and f9 in its flash list, each with
        // one group carrying an abscissa.
        AdConfigCache.config = JSON.parseObject("{addrList:[{autoStrategyId:'a1',groups:[{abscissa:11}]}],"
                + "flashList:[{autoStrategyId:'a1',groups:[{abscissa:99}]},{autoStrategyId:'f9',groups:[{abscissa:9}]}]}", StrategyBundle.class);
        server.answer("/n1", "[{abscissa:7}]");
        // The response has two flash items, f1 with one table and f2 with none, and three address
        // items, of which only n1 has a URL to load.
        AdAutoStrategyFileResponse response = JSON.parseObject("{flashList:[{autoStrategyId:'f1',adAutoStrategyTablesList:"
                + "[{bidPriceHigh:4294967301,adPlatformsList:['csj'],autoStrategyDetailsList:[]}]},{autoStrategyId:'f2',adAutoStrategyTablesList:[]}],"
                + "addrList:[{autoStrategyId:'a1'},{autoStrategyId:'f9'},{autoStrategyId:'n1',url:'" + server.url("/n1") + "'}]}",
                AdAutoStrategyFileResponse.class);
        AtomicReference<StrategyBundle> got = new AtomicReference<>();
        manager.handleResponse(bundle -> got.set((StrategyBundle) bundle), response);

        List<StrategyBundle.StrategyItem> items = got.get().getAddrList();
        List<String> ids = new ArrayList<>();
        items.forEach(item -> ids.add(item.getAutoStrategyId()));
        // The response's flash items come first, then its address items, in response order.
        assertEquals(List.of("f1", "f2", "a1", "f9", "n1"), ids);
        StrategyBundle.StrategyGroup group = items.get(0).getGroups().get(0);
        // 4294967301 is 2^32 + 5, so keeping only the low 32 bits of the high bid price leaves 5.
        assertEquals(5, group.bidPriceHigh);
        // An empty details list becomes null, while the platform list carries over.
        assertNull(group.details);
        assertEquals(List.of("csj"), group.platforms);
        // f2 has no tables, so it has no groups.
        assertNull(items.get(1).getGroups());
        // a1 takes its group from the cached address list (11), not the cached flash list (99);
        // f9, which is missing from the cached address list, takes its group from the flash list
        // (9).
        assertEquals(11, items.get(2).getGroups().get(0).abscissa);
        assertEquals(9, items.get(3).getGroups().get(0).abscissa);
        // n1 has no groups until its URL has been loaded.
        assertNull(items.get(4).getGroups());
        // Each item is also registered under its id in the service hub.
        assertEquals(items.get(0), manager.serviceHub.strategies.get("f1"));

        // Once the listener reports success, n1's groups come from the served file.
        AdTestServer.await(() -> !heard.isEmpty());
        assertEquals(List.of(true), heard);
        assertEquals(7, manager.serviceHub.strategies.get("n1").getGroups().get(0).abscissa);
    }

    @Test
    public void prefetchSkipsActiveAndRecentBundles() throws Exception {
        // The first prefetch downloads b1 into the file cache and reports true.
        manager.prefetch("b1", server.url("/b1"));
        AdTestServer.await(() -> !heard.isEmpty());
        assertTrue(manager.downloadManager.fileCache.getFile("b1").exists());
        // The second prefetch of b1 is skipped because the file is recent; b2 is skipped because
        // its id is marked active.
        manager.prefetch("b1", server.url("/b1"));
        manager.downloadManager.activeIds.add("b2");
        manager.prefetch("b2", server.url("/b2"));
        // Gives any download started by mistake 300 ms to reach the server before the hits are
        // counted.
        Thread.sleep(300);
        assertEquals(1, server.hits("/b1"));
        assertEquals(0, server.hits("/b2"));
        assertEquals(List.of(true), heard);
    }
}
