// Stand-in for the measurement SDK's deferred result; hands on to FutureTask.
package measurement;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class DeferredResult extends FutureTask<Object> {
    public DeferredResult(Callable<Object> task) {
        super(task);
    }
}
