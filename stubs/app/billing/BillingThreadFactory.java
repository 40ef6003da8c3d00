// Stand-in for the Play billing library's worker thread factory, under the name the code calls.
package app.billing;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class BillingThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "PlayBillingLibrary-" + this.count.getAndIncrement());
        thread.setDaemon(true);
        return thread;
    }
}
