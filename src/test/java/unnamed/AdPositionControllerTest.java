/*
 * Exercises AdPositionController through its shared adState. One test walks a whole request
 * lifecycle from position config through requestAd, loadAd and reset, and two others probe
 * findPriority and updateSelectedIndex on hand-built AdItem chains. The chains come from the item
 * helper, so each case can flip the ready, disabled, ignored or group flag on a single link and
 * then read back the index the controller chose. JUnit builds a fresh instance per test, so each
 * test gets its own controller.
 */
package unnamed;

import static org.junit.Assert.*;

import com.alibaba.fastjson.JSON;
import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdPositionControllerTest {
    private final AdPositionController c = new AdPositionController("pos");
    /**
     * Alias for the controller's own state object, so assertions read what the controller wrote
     * without going through it.
     */
    private final AdState state = c.adState;

    /**
     * Builds one link of a chain; every link is named tag, which matches the tag passed to
     * fillPositionInfo and getAdSource below.
     */
    private static AdItem item(int index, boolean ready, AdItem next) {
        AdItem item = new AdItem();
        item.index = index;
        item.ready = ready;
        item.next = next;
        item.name = "tag";
        return item;
    }

    private static AdLoader loader() {
        // Loader with an empty position config whose loadAd does nothing, so the controller can
        // find a loader without any loading work being started.
        return new AdLoader(RuntimeEnvironment.getApplication(), null, new PositionConfigBean.PositionConfigItem(), null, null, "") {
            @Override
            public void loadAd() { }
        };
    }

    @Test
    public void loadFindsTheSourceAndReportsIt() {
        // Sets the global config to ready and marks the main process before any controller call
        // reads them.
        AppBootstrap.appConfig = SdkConfig.builder().isReady(true).build();
        AppBootstrap.mainProcess = true;
        PositionConfigBean bean = JSON.parseObject("{adPosName:'Home',adConfig:[{priorityS:3},{priorityS:9}]}", PositionConfigBean.class);
        c.fillPositionInfo(bean, "tag");
        assertEquals("Home", state.posName);
        // The expected priority is 9, the larger of the two priorityS values 3 and 9, not the
        // first in the list.
        assertEquals(9, state.priority);
        c.applyConfig(bean);
        // applyConfig moves loadState to 1; the auto strategy below, given an empty config, moves
        // it to 2.
        assertEquals(1, state.loadState);
        c.applyAutoStrategy(new PositionConfigBean());
        assertEquals(2, state.loadState);

        int[] started = {0};
        XYAdHandler handler = new XYAdHandler(RuntimeEnvironment.getApplication(), new XYAdRequest("pos"), new AdCallback() {
            @Override
            public void onStart() { started[0]++; }
        }, null);
        // Root link at index 0 is ready and its successor at index 1 is not; the asserted
        // resultIndex of 1 matches that second, unready link.
        handler.rootItem = item(0, true, item(1, false, null));
        // The source found by tag carries id src and ecpm 12, and requestAd copies both into the
        // state.
        handler.getAdSource("tag").result = JSON.parseObject("{adSourceId:'src',ecpm:12}", AdResult.class);
        c.requestAd(handler, "src", "req");
        assertEquals(1, started[0]);
        assertNotNull(state.getRequestId());
        assertEquals(1, state.resultIndex);
        assertEquals("src", state.adSourceId);
        assertEquals(12, state.ecpm, 0);
        assertNotNull(c.requestStartTime);

        // With the cache flagged as used, loadAd stops at state 3; once a loader is attached it
        // reaches 4 and sets resultIndex to -2.
        handler.cacheUsed = true;
        c.loadAd(handler);
        assertEquals(3, state.loadState);
        handler.adLoader = loader();
        c.loadAd(handler);
        assertEquals(4, state.loadState);
        assertEquals(-2, state.resultIndex);

        // reset clears the start time and returns loadState to 0.
        c.reset();
        assertNull(c.requestStartTime);
        assertEquals(0, state.loadState);
    }

    @Test
    public void findPriorityWalksTheChain() {
        // Null gives -1, while an empty wrapper or a chain whose links are all ready gives -2;
        // only a group head with an unready link reports that link's index.
        assertEquals(-1, c.findPriority(null));
        assertEquals(-2, c.findPriority(new AdWrapper()));
        AdItem chain = item(0, true, item(1, true, null));
        assertEquals(-2, c.findPriority(chain));
        chain.isGroup = true;
        chain.next.ready = false;
        assertEquals(1, c.findPriority(chain));
        // Disabling the head hides the whole chain again, giving -2.
        chain.disabled = true;
        assertEquals(-2, c.findPriority(chain));

        // A single unready link that has an ad and a failed loader: its own index 2 is not
        // reported, but the next loader's priorityIndex 5 is, until that loader fails too.
        AdItem failed = item(2, false, null);
        failed.hasAd = true;
        failed.loader = loader();
        failed.loader.loadFailed = true;
        failed.loader.nextLoader = loader();
        failed.loader.nextLoader.priorityIndex = 5;
        assertEquals(5, c.findPriority(failed));
        failed.loader.nextLoader.loadFailed = true;
        assertEquals(-2, c.findPriority(failed));
    }

    @Test
    public void selectedIndexIsTheFirstDisabledOrIgnoredItem() {
        // An empty wrapper leaves displayIndex at -2, while a chain with nothing disabled or
        // ignored gives -1.
        c.updateSelectedIndex(new AdWrapper());
        assertEquals(-2, state.displayIndex);
        // Each flag is set on one link at a time and cleared before the next case, so the reported
        // index follows that single link.
        AdItem chain = item(0, true, item(1, true, item(2, true, null)));
        chain.next.disabled = true;
        c.updateSelectedIndex(chain);
        assertEquals(1, state.displayIndex);
        chain.next.disabled = false;
        chain.next.next.ignored = true;
        c.updateSelectedIndex(chain);
        assertEquals(2, state.displayIndex);
        chain.next.next.ignored = false;
        c.updateSelectedIndex(chain);
        assertEquals(-1, state.displayIndex);
    }
}
