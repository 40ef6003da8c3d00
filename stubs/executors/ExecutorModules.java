// Stand-in for the ad SDK's executor module; hands on to the shared direct-executor provider.
package executors;

import ads.core.ValueProvider;

public final class ExecutorModules {
    public static final ValueProvider executorInput = androidx.activity.o.w;
}
