// Stand-in for the ad SDK's signal-side future helpers, executors and signal types; hands on to ar1 and s20.
package ads.core;

import android.os.Bundle;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import async.AsyncResult;
import w6.a_2;

final class AsyncOps {
    static ImmediateResult immediate(Object value) {
        ImmediateResult out = new ImmediateResult();
        out.complete(value);
        return out;
    }

    static AsyncResult withTimeout(AsyncResult in, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        return ar1.A((a_2) in, timeout, unit, scheduler);
    }

    static AsyncResult transform(AsyncResult in, ResultFunction fn, TaskExecutor executor) {
        return ar1.y((a_2) in, fn, executor);
    }
    static AsyncResult chain(FluentResult in, ResultFunction fn, TaskExecutor executor) { return ar1.y(in, fn, executor); }

    static AsyncResult catching(AsyncResult in, Class<?> type, ResultFunction fallback, TaskExecutor executor) {
        return ar1.u((a_2) in, type, fallback, executor);
    }
}

interface SignalSource {
    int getTaskId();

    AsyncResult collectSignals();
}

interface SignalFetcher { AsyncResult fetch(boolean forceRefresh); }

final class ImmediateResult extends a_2 { }

final class FluentResult extends uq1 {
    static FluentResult from(AsyncResult in) {
        FluentResult out = new FluentResult();
        ((a_2) in).whenComplete(out::settle);
        return out;
    }
}

interface TaskExecutor extends gr1 { }

final class SharedTaskExecutor extends s20 implements TaskExecutor {
    SharedTaskExecutor(Executor executor) { super(executor); }
}

final class DefaultExecutors { static final TaskExecutor DEFAULT = new SharedTaskExecutor(Runnable::run); }

// A signal value and its scope; ("", -1) is the empty signal.
final class SignalResult {
    final Object value;
    final int scope;

    SignalResult(Object value, int scope) {
        this.value = value;
        this.scope = scope;
    }
}

final class SignalMapper implements ResultFunction {
    static final SignalMapper INSTANCE = new SignalMapper();

    @Override
    public Object apply(Object fetched) {
        SignalResult info = (SignalResult) fetched;
        return new SignalResult(info.value, info.scope);
    }
}

final class BundleMapper implements ResultFunction {
    static final BundleMapper INSTANCE = new BundleMapper();

    @Override
    public Object apply(Object bundle) { return new SignalResult((Bundle) bundle, 0); }
}

final class SignalFallback implements ResultFunction {
    final int kind;
    final Object owner;

    SignalFallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply(Object error) { return new SignalResult("", -1); }
}
