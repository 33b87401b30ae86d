package unnamed;

import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;

public class SnapshotDispatchTask implements Runnable {

    public final SnapshotPool.FlowExecutor holder;
    public final MessageSnapshot snapshot;

    public SnapshotDispatchTask(SnapshotPool.FlowExecutor holder, MessageSnapshot snapshot) {
        this.holder = holder;
        this.snapshot = snapshot;
    }

    @Override
    public void run() {
        final MessageSnapshotFlow.MessageReceiver managerCallback =
                holder.outer.dispatcher;
        ((MessageSnapshotGate) managerCallback).receive(snapshot);
        holder.pending.remove(Integer.valueOf(this.snapshot.getId()));
    }
}
