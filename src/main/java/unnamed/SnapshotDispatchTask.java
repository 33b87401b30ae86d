package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public class SnapshotDispatchTask implements Runnable {

    public final SnapshotPool.FlowExecutor holder;
    public final MessageSnapshot snapshot;

    public SnapshotDispatchTask(SnapshotPool.FlowExecutor holder, MessageSnapshot snapshot) {
        this.holder = holder;
        this.snapshot = snapshot;
    }

    @Override
    public void run() {
        holder.outer.dispatcher.receive(snapshot);
        holder.pending.remove(Integer.valueOf(this.snapshot.getId()));
    }
}
