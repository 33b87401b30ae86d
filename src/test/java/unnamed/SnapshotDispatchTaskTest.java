/*
 * Checks that a snapshot given to a two-executor SnapshotPool reaches its gate, and that its id
 * counts as pending only while the snapshot is being delivered. Inside receive, the gate subclass
 * records the pending ids across all executors and then the snapshot. It passes both to the test
 * thread through a blocking queue.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.message.MessageSnapshotTaker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SnapshotDispatchTaskTest {

    private SnapshotPool pool;

    /**
     * Collects the ids pending on every executor of the pool.
     */
    private List<Integer> pendingIds() {
        List<Integer> ids = new ArrayList<>();
        for (SnapshotPool.FlowExecutor executor : pool.executors) ids.addAll(executor.pending);
        return ids;
    }

    @Test
    public void snapshotReachesTheStationAndLeavesThePendingSet() throws Exception {
        BlockingQueue<Object> received = new ArrayBlockingQueue<>(2);
        pool = new SnapshotPool(2, new MessageSnapshotGate() {
            @Override
            public void receive(MessageSnapshot snapshot) {
                super.receive(snapshot);
                received.add(pendingIds());
                received.add(snapshot);
            }
        });
        MessageSnapshot snapshot = MessageSnapshotTaker.catchWarn(7, 10, 100, false);

        pool.execute(snapshot);

        // While receive runs, id 7 is still pending.
        assertEquals(List.of(7), received.poll(5, TimeUnit.SECONDS));
        assertSame(snapshot, received.poll(5, TimeUnit.SECONDS));
        // The id may be removed after receive returns, on the executor's thread, so the test polls
        // for up to 100 × 10 ms before asserting that the set is empty.
        for (int i = 0; i < 100 && !pendingIds().isEmpty(); i++) Thread.sleep(10);
        assertEquals(List.of(), pendingIds());
    }
}
