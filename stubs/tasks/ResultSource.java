// Stand-in for Play services' task completion source: its task takes one result.
package tasks;

public final class ResultSource {
    public final Task task = new Task();

    public static final class Task {
        private Object result;
        private boolean complete;

        public synchronized void setResult(Object result) {
            if (this.complete) { throw new IllegalStateException("Task is already complete"); }
            this.result = result;
            this.complete = true;
        }
        public synchronized Object getResult() { return this.result; }
    }
}
