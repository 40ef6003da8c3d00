// Stand-in for the Play Core task library's task: completes once, with a result or an exception, and then delivers its listeners.
package tasks;

public final class PendingTask<T> {
    public final Object lock = new Object();
    public boolean complete;
    public T result;
    public Exception exception;
    public final ListenerQueue listeners = new ListenerQueue();

    public boolean isSuccessful() {
        synchronized (this.lock) {
            return this.complete && this.exception == null;
        }
    }

    public void flushIfComplete() {
        synchronized (this.lock) {
            if (!this.complete) {
                return;
            }
        }
        this.listeners.flush(this);
    }

    void finish(T result, Exception exception) {
        synchronized (this.lock) {
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
        }
        this.listeners.flush(this);
    }
}
