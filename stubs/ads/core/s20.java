// Stand-in for the ad SDK's listening executor, under the name the code calls; runs each task on the executor it wraps, or on the calling thread.
package ads.core;

import java.util.concurrent.Executor;

public class s20 implements gr1 {
    private final Executor executor;

    public s20() {
        this(Runnable::run);
    }

    public s20(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        this.executor.execute(task);
    }
}

interface gr1 extends Executor {
}
