// Stand-in for the ad SDK's future helpers, under the name the code calls; runs on the executors given.
package ads.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import w6.a_2;

public final class ar1 {
    public static a_2 w(Object value) {
        a_2 out = new a_2();
        out.complete(value);
        return out;
    }

    // Transforms; a function that returns a future is waited on (so this also serves as the async form).
    public static a_2 y(a_2 in, ResultFunction fn, Executor executor) { return then(in, null, fn, executor); }
    public static a_2 z(a_2 in, ResultFunction fn, Executor executor) { return then(in, null, fn, executor); }

    // Replaces a failure of the given type with the fallback's result; other outcomes pass through.
    public static a_2 u(a_2 in, Class<?> type, ResultFunction fallback, Executor executor) {
        return then(in, type, fallback, executor);
    }

    static a_2 then(a_2 in, Class<?> type, ResultFunction fn, Executor executor) {
        a_2 out = new a_2();
        in.whenComplete((value, error) -> executor.execute(() -> {
            Throwable cause = a_2.cause(error);
            if ((type == null) != (cause == null) || (cause != null && !type.isInstance(cause))) {
                out.settle(value, cause);
                return;
            }
            try {
                Object result = fn.apply(cause == null ? value : cause);
                if (result instanceof a_2) {
                    ((a_2) result).whenComplete(out::settle);
                } else {
                    out.complete(result);
                }
            } catch (Throwable e) {
                out.completeExceptionally(e);
            }
        }));
        return out;
    }

    // Fails with TimeoutException (and cancels the input) when the input has not settled in time.
    public static a_2 A(a_2 in, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        a_2 out = new a_2();
        ScheduledFuture<?> timer = scheduler.schedule(() -> {
            out.completeExceptionally(new TimeoutException("Timed out after " + timeout + " " + unit));
            in.cancel(true);
        }, timeout, unit);
        in.whenComplete((value, error) -> {
            timer.cancel(false);
            out.settle(value, error);
        });
        return out;
    }

    public static void D(a_2 in, yq1 callback, Executor executor) {
        in.whenComplete((value, error) -> executor.execute(() -> {
            Throwable cause = a_2.cause(error);
            if (cause != null) {
                callback.g(cause);
            } else {
                callback.j(value);
            }
        }));
    }
}
