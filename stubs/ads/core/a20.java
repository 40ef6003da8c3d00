// Stand-in for the Google ad SDK's executors, under the name the code calls.
package ads.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class a20 {
    public static final Executor a = Executors.newCachedThreadPool();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
