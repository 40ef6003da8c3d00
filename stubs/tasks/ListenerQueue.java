// Stand-in for the Play Core task library's listener queue: each listener is delivered once, after the task completes.
package tasks;

import java.util.ArrayDeque;

public final class ListenerQueue {
    final ArrayDeque<CompleteListenerEntry> entries = new ArrayDeque<>();

    public synchronized void add(CompleteListenerEntry entry) {
        this.entries.add(entry);
    }

    public void flush(PendingTask task) {
        while (true) {
            CompleteListenerEntry entry;
            synchronized (this) {
                entry = this.entries.poll();
            }
            if (entry == null) {
                return;
            }
            entry.deliver(task);
        }
    }
}
