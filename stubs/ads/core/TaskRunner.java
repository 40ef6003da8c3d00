// Stand-in for the ad SDK's task runner, a listening executor; runs tasks on the executor it wraps, or on the calling thread.
package ads.core;

import java.util.concurrent.Executor;

public class TaskRunner extends s20 {
    public TaskRunner() { }
    public TaskRunner(Executor executor) { super(executor); }
}
