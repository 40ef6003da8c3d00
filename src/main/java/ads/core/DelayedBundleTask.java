/*
 * Supplies an empty Bundle as an asynchronous signal under task id 49. The already completed
 * Bundle is passed through withTimeout with the BUNDLE_TIMEOUT_MS flag, read as a Long, on the
 * given scheduler. It then goes through BundleMapper on DefaultExecutors.DEFAULT. Unlike
 * AdSignalTask, no enable flag is checked and no fallback is attached.
 */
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
        AsyncResult delayed = AsyncOps.withTimeout(ret, timeout, TimeUnit.MILLISECONDS, scheduler);
        return AsyncOps.transform(delayed, BundleMapper.INSTANCE, DefaultExecutors.DEFAULT);
    }
}
