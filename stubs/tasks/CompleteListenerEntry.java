// Stand-in for the Play Core task library's listener entry: delivers a finished task to its listener on its executor.
package tasks;

import java.util.concurrent.Executor;

public final class CompleteListenerEntry {
    final Executor executor;
    final CompleteListener listener;

    public CompleteListenerEntry(Executor executor, CompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void deliver(final PendingTask task) {
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                CompleteListenerEntry.this.listener.onComplete(task);
            }
        });
    }
}
