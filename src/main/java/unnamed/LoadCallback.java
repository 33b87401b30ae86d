/*
 * Takes the bytes fetched from a strategy's address, parses them as a JSON array of strategy
 * groups, and registers the resulting item with the hub. The latch is counted down once whatever
 * happens, so a thread waiting for all loads is released even when a fetch or parse fails.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

/** Registers a strategy whose groups were loaded from its address, and counts the load as done. */
public class LoadCallback implements Callback<byte[]> {
    private final ServiceHub hub;
    private final CountDownLatch latch;
    private final String strategyId;
    private final String url;

    public LoadCallback(ServiceHub hub, CountDownLatch latch, String strategyId, String url) {
        this.hub = hub;
        this.latch = latch;
        this.strategyId = strategyId;
        this.url = url;
    }

    @Override
    public void onResult(byte[] data) {
        try {
            // Null data registers nothing, but the latch is still counted down below.
            if (data != null) {
                StrategyBundle.StrategyItem item = new StrategyBundle.StrategyItem();
                item.setAutoStrategyId(strategyId);
                item.url = url;
                // Bytes are decoded as UTF-8 and the parsed list is copied into an ArrayList. A
                // malformed array throws a RuntimeException from fastjson, which is caught and
                // printed, and the item is then not registered.
                item.setGroups(new ArrayList<>(JSON.parseArray(new String(data, StandardCharsets.UTF_8), StrategyBundle.StrategyGroup.class)));
                hub.register(item);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            // This sits in finally so the count drops exactly once per result, including when
            // register throws.
            latch.countDown();
        }
    }
}
