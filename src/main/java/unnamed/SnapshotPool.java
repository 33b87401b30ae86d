package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Hands download snapshots to their receiver on a few single-thread executors. The snapshots of
 * one task go to the executor that still holds that task's id, so they arrive in order.
 */
public class SnapshotPool {

    public final MessageSnapshotFlow.MessageReceiver dispatcher;
    public final List<FlowExecutor> executors = new ArrayList<>();

    public SnapshotPool(int poolCount, MessageSnapshotFlow.MessageReceiver dispatcher) {
        this.dispatcher = dispatcher;
        for (int i = 0; i < poolCount; i++) executors.add(new FlowExecutor());
    }

    public void execute(MessageSnapshot snapshot) {
        FlowExecutor target = null;
        synchronized (executors) {
            for (FlowExecutor executor : executors) {
                // A task already waiting on an executor goes there again, which keeps its
                // snapshots in order.
                if (executor.pending.contains(snapshot.getId())) {
                    target = executor;
                    break;
                }
                // Otherwise the least-loaded executor so far is picked, and on a tie the earlier
                // one stays.
                if (target == null || executor.pending.size() < target.pending.size()) target = executor;
            }
            // poolCount must be at least 1, or target is null here. The id is added once per
            // snapshot, so size counts waiting snapshots.
            target.pending.add(snapshot.getId());
        }
        // Handed over outside the lock, so a busy executor does not block other callers.
        target.executor.execute(new SnapshotDispatchTask(target, snapshot));
    }

    public class FlowExecutor {
        public final SnapshotPool outer = SnapshotPool.this;
        /** Ids of the tasks whose snapshots wait on this executor. */
        public final List<Integer> pending = Collections.synchronizedList(new ArrayList<>());
        private final Executor executor = Executors.newSingleThreadExecutor();
    }
}
