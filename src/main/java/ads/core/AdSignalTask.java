/*
 * Produces a signal result asynchronously as a SignalSource whose getTaskId returns 56. When both
 * the SIGNAL_COLLECTION_ENABLED flag in AdsSettings and the client config are on, it asks the
 * SignalFetcher for signals and bounds the wait by the SIGNAL_TIMEOUT_MS flag on the shared
 * scheduler. It then maps the value with SignalMapper on the task executor and sends failures to
 * SignalFallback. Otherwise it returns an already completed default SignalResult without starting
 * a fetch.
 */
package ads.core;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import async.AsyncResult;
import client.ClientConfig;
import client.ClientConfigImpl;
import settings.AdsSettings;

public final class AdSignalTask implements SignalSource {
    public final ClientConfig config;
    public final Context context;
    public final TaskExecutor executor;
    public final ScheduledExecutorService scheduler;
    public final SignalFetcher signalProvider;

    /**
     * The constructor takes the concrete ClientConfigImpl and SharedTaskExecutor but stores them
     * under the ClientConfig and TaskExecutor field types, so the rest of the class works only
     * through those types.
     */
    public AdSignalTask(ClientConfigImpl config, Context context, SharedTaskExecutor executor, ScheduledExecutorService scheduler, SignalFetcher signalProvider) {
        this.config = config;
        this.context = context;
        this.executor = executor;
        this.scheduler = scheduler;
        this.signalProvider = signalProvider;
    }

    @Override
    public final int getTaskId() {
        return 56;
    }

    @Override
    public final AsyncResult collectSignals() {
        BooleanFlag enabledFlag = Flags.SIGNAL_COLLECTION_ENABLED;
        AdsSettings settings = AdsSettings.instance;
        // The global flag is tested before config.isEnabled, so the config is not consulted while
        // the flag is off. The casts expect the flag map to hold a Boolean for this flag and an
        // Integer for the timeout flag.
        if ((Boolean)settings.flags.get(enabledFlag)) {
            if (config.isEnabled()) {
                AsyncResult signalFuture = signalProvider.fetch(false);
                IntFlag delayFlag = Flags.SIGNAL_TIMEOUT_MS;
                int delay = (Integer)settings.flags.get(delayFlag);
                // The timeout wraps the raw fetch before mapping, so the limit covers only the
                // fetch and not the SignalMapper step that follows.
                AsyncResult delayedFuture = AsyncOps.withTimeout(signalFuture, delay, TimeUnit.MILLISECONDS, scheduler);
                AsyncResult converted = AsyncOps.chain(FluentResult.from(delayedFuture), SignalMapper.INSTANCE, executor);
                // Because Throwable.class is passed to catching, a failure of any type from the
                // fetch, the timeout wrapper or the mapping is handed to SignalFallback, which
                // also receives this task.
                return AsyncOps.catching(converted, Throwable.class, new SignalFallback(3, this), executor);
            }
        }
        return AsyncOps.immediate(new SignalResult("", -1));
    }
}
