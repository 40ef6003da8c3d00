// Stand-in for the Google ad SDK's shared scheduled executor, on a daemon thread.
package ads.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class AdExecutors {
    public static final ScheduledExecutorService SCHEDULED = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "ad-events");
        thread.setDaemon(true);
        return thread;
    });
}
