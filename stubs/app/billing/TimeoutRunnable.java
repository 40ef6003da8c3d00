// Stand-in for the Play billing library's task timeout: cancels a task still running and runs its timeout callback.
package app.billing;

import java.util.concurrent.Future;

import billingutil.BillingLogger;

public final class TimeoutRunnable implements Runnable {
    public final Future future;
    public final int kind;
    public final Runnable onTimeout;

    public TimeoutRunnable(Future future, int kind, Runnable onTimeout) {
        this.future = future;
        this.kind = kind;
        this.onTimeout = onTimeout;
    }

    @Override
    public void run() {
        if (this.future.isDone() || this.future.isCancelled()) {
            return;
        }
        this.future.cancel(true);
        BillingLogger.logWarn("BillingClient", "Async task is taking too long, cancel it!");
        if (this.onTimeout != null) {
            this.onTimeout.run();
        }
    }
}
