// Stand-in for the Play Core task library's completion listener.
package tasks;

public interface CompleteListener {
    void onComplete(PendingTask task);
}
