/*
 * Produces a w6.a_2 under key 50. It returns ar1.w(null) when not enabled or when flag sj.k6 and
 * skipWhenFlagged are both set, and otherwise a chain of ar1 calls run on executor and scheduler.
 */
package ads.core;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimedTaskProvider implements q71 {
    public final v10 reporter;
    public final boolean enabled;
    public final boolean skipWhenFlagged;
    public final gr1 executor;
    public final ScheduledExecutorService scheduler;

    /**
     * executor arrives as an s20 and is stored as gr1; it runs both the task and its fallback.
     */
    public TimedTaskProvider(v10 reporter, boolean enabled, boolean skipWhenFlagged, s20 executor, ScheduledExecutorService scheduler) {
        this.reporter = reporter;
        this.enabled = enabled;
        this.skipWhenFlagged = skipWhenFlagged;
        this.executor = executor;
        this.scheduler = scheduler;
    }

    @Override
    public final int getKey() {
        return 50;
    }

    @Override
    public final w6.a_2 produce() {
        hj flag = sj.k6;
        // The flag is checked before enabled, and the timeout in milliseconds comes from ql.a.d().
        if ((Boolean) w3.r_2.d.c.a(flag) && this.skipWhenFlagged) {
            return ar1.w(null);
        }
        if (!this.enabled) {
            return ar1.w(null);
        }
        // Runs the task with a timeout; any exception is handled by the fallback and yields an empty result.
        return ar1.u(ar1.A(ar1.y(ar1.w(null), i91.a, this.executor), (Long) ql.a.d(), TimeUnit.MILLISECONDS, this.scheduler), Exception.class,
                new ta1(3, this), this.executor);
    }
}
