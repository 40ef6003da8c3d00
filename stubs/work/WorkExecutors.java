// Stand-in for the ad SDK's work executors; the background one is a plain value.
package work;

import ads.core.WorkExecutor;

public final class WorkExecutors {
    public static final WorkExecutor background = new WorkExecutor();
}
