package ads.core;

import android.os.Bundle;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import async.AsyncResult;
import settings.AdsSettings;

public final class DelayedBundleTask implements SignalSource {
    public final ScheduledExecutorService scheduler;

    public DelayedBundleTask(ScheduledExecutorService scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final int getTaskId() {
        return 49;
    }

    @Override
    public final AsyncResult collectSignals() {
        ImmediateResult ret = AsyncOps.immediate(new Bundle());
        long timeout = (Long)AdsSettings.instance.flags.get(Flags.BUNDLE_TIMEOUT_MS);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        ScheduledExecutorService exec = scheduler;
        AsyncResult delayed = AsyncOps.withTimeout(ret, timeout, unit, exec);
        BundleMapper mapper = BundleMapper.INSTANCE;
        TaskExecutor to = DefaultExecutors.DEFAULT;
        return AsyncOps.transform(delayed, mapper, to);
    }
}
