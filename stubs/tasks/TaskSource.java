// Stand-in for the Play Core task library's completion source: completes its task from the outcome of a request.
package tasks;

public final class TaskSource {
    public final PendingTask task = new PendingTask<>();

    public void setResult(Object result) {
        this.task.finish(result, null);
    }

    public void setException(Exception exception) {
        this.task.finish(null, exception);
    }
}
