// Stand-in for the ad SDK's executor type, under the name the code calls; runs each task on the calling thread.
package ads.core;

import java.util.concurrent.Executor;

public class s20 implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
