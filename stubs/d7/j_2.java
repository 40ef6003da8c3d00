// Stand-in for the Play services task behind an executor's callable: completes once, with a result or an exception.
package d7;

public final class j_2 {
    public boolean complete;
    public Object result;
    public Exception exception;

    public synchronized void l(Object result) {
        finish();
        this.result = result;
    }

    public synchronized void m(Exception exception) {
        finish();
        this.exception = exception;
    }

    private void finish() {
        if (this.complete)
            throw new IllegalStateException("Task is already complete");
        this.complete = true;
    }

    public interface b_2 {
    }

    public static final class a implements b_2 {
        public final j_2 owner;

        public a(j_2 owner) {
            this.owner = owner;
        }
    }
}
