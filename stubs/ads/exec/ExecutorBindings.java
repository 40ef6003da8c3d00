// Stand-in for the ad SDK's shared task executor.
package ads.exec;

import ads.core.JobExecutor;

public final class ExecutorBindings {
    public static final JobExecutor taskExecutor = new JobExecutor();
}
