package app.billing;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import flags.FlagHolder;
import flags.FlagValues;

import callbacks.ResultCallback;

import app.analytics.AnalyticsFlags;
import app.analytics.AnalyticsService;
import app.analytics.BackgroundTask;
import app.analytics.MeasurementClient;
import app.analytics.ReferrerTracker;
import app.analytics.SessionManager;
import app.analytics.WorkerComponent;

import java.util.ArrayList;

import ads.core.AdLogger;
import ads.core.AdRefresher;
import ads.core.AdViewController;
import ads.core.AdViewHolder;
import ads.core.AppStateListener;
import ads.core.AppStateMonitor;
import ads.core.CallbackHolder;
import ads.core.PendingUpdate;
import ads.core.PingTask;
import ads.core.PlaybackEngine;
import ads.core.ViewStates;

/**
 * Dispatches on kind. Any kind other than 0 to 8 reaches the default case, which expects target to
 * be a BackgroundTask.
 */
public final class EventRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public EventRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The callback is always completed with null.
                ((ResultCallback) this.target).onResult(null);
                return;
            case 1:
                ((PingTask) this.target).execute();
                return;
            case 2:
                // Holding the monitor's lock keeps the flags and listener list consistent. The
                // switch to background happens only when the app is both in foreground and paused.
                synchronized (((AppStateMonitor) this.target).lock) {
                    AppStateMonitor monitor = (AppStateMonitor) this.target;
                    if (monitor.inForeground && monitor.paused) {
                        monitor.inForeground = false;
                        AdLogger.debug("App went background");
                        for (AppStateListener listener : (ArrayList<AppStateListener>) monitor.listeners) {
                            try {
                                listener.onAppStateChanged(false);
                            } catch (Exception e) {
                                AdLogger.error("", e);
                            }
                        }
                    } else {
                        AdLogger.debug("App is still foreground");
                    }
                }
                return;
            case 3:
                ((AdRefresher) this.target).refresh();
                return;
            case 4:
                ViewStates.markShown(((AdViewHolder) this.target).view, true);
                return;
            case 5:
                PendingUpdate pendingUpdate = (PendingUpdate) this.target;
                pendingUpdate.owner.store.update(pendingUpdate.item, true);
                return;
            case 6:
                ((AdViewController) this.target).resume();
                return;
            case 7:
                ((PlaybackEngine) this.target).advance();
                return;
            case 8:
                ReferrerTracker referrerTracker = ((MeasurementClient) this.target).referrerTracker;
                // Must run on the measurement worker thread.
                referrerTracker.service.getWorker().checkOnThread();
                if (referrerTracker.isReferrerPending()) {
                    // When the cache has expired, the cached referrer is dropped and an event with
                    // "(not set)" source and medium is logged instead.
                    if (referrerTracker.isCacheExpired()) {
                        referrerTracker.service.getPreferences().cachedReferrer.set(null);
                        Bundle bundle = new Bundle();
                        bundle.putString("source", "(not set)");
                        bundle.putString("medium", "(not set)");
                        bundle.putString("_cis", "intent");
                        bundle.putLong("_cc", 1);
                        referrerTracker.service.getEventLogger().logEvent("auto", "_cmpx", bundle);
                    } else {
                        String referrer = referrerTracker.service.getPreferences().cachedReferrer.get();
                        if (TextUtils.isEmpty(referrer)) {
                            referrerTracker.service.getLogger().warning.log("Cache still valid but referrer not found");
                        } else {
                            // Integer division truncates to whole hours before converting back.
                            // For example, 7500000 ms becomes 2 hours, giving 3600000 for "_cc".
                            long hours = referrerTracker.service.getPreferences().referrerTimestamp.get() / 3600000;
                            Uri parse = Uri.parse(referrer);
                            Bundle params = new Bundle();
                            // The URI path becomes the event origin, falling back to "app" when
                            // there is none. Every query parameter is copied.
                            Pair pair = new Pair(parse.getPath(), params);
                            for (String str : parse.getQueryParameterNames()) {
                                params.putString(str, parse.getQueryParameter(str));
                            }
                            ((Bundle) pair.second).putLong("_cc", (hours - 1) * 3600000);
                            referrerTracker.service.getEventLogger().logEvent((String) (pair.first == null ? "app" : pair.first), "_cmp", (Bundle) pair.second);
                        }
                        // The cached referrer is cleared whether or not one was found.
                        referrerTracker.service.getPreferences().cachedReferrer.set(null);
                    }
                    // Reset after either branch, so this block does not run again for the same
                    // referrer.
                    referrerTracker.service.getPreferences().referrerTimestamp.set(0L);
                }
                return;
            default:
                BackgroundTask task = (BackgroundTask) this.target;
                CallbackHolder holder = task.tracker;
                long timestampMillis = task.timestampMillis;
                long elapsedMillis = task.elapsedMillis;
                ((SessionManager) holder.owner).checkOnWorkerThread();
                ((AnalyticsService) ((SessionManager) holder.owner).service).getLogger().info.log("Application going to the background");
                ((AnalyticsService) ((SessionManager) holder.owner).service).getPreferences().inBackground.set(true);
                // The session ends on backgrounding unless the config keeps it.
                if (!((AnalyticsService) ((SessionManager) holder.owner).service).config.isSessionKeptOnBackground()) {
                    ((WorkerComponent) ((SessionManager) holder.owner).sessionTracker.host).checkOnWorkerThread();
                    ((SessionManager) holder.owner).sessionTracker.endSession(elapsedMillis, false, false);
                }
                ((FlagValues) FlagHolder.INSTANCE.supplier.get()).read();
                // With this flag on, only a verbose log is written. Otherwise an event is logged
                // at the background timestamp.
                if (((AnalyticsService) ((SessionManager) holder.owner).service).config.isFlagEnabled(null, AnalyticsFlags.BACKGROUND_TRACE_ONLY)) {
                    ((AnalyticsService) ((SessionManager) holder.owner).service).getLogger().verbose.logWith(timestampMillis, "Application backgrounded at: timestamp_millis");
                } else {
                    ((AnalyticsService) ((SessionManager) holder.owner).service).getEventLogger().logEventAt(timestampMillis, new Bundle(), "auto", "_ab");
                }
                return;
        }
    }
}
