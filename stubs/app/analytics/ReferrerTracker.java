// Stand-in for the measurement SDK's install referrer tracker: reads the cached referrer's time.
package app.analytics;

public final class ReferrerTracker {
    public final AnalyticsService service;

    public ReferrerTracker(AnalyticsService service) {
        this.service = service;
    }

    public boolean isReferrerPending() {
        return this.service.getPreferences().referrerTimestamp.get() > 0;
    }

    public boolean isCacheExpired() {
        return System.currentTimeMillis() - this.service.getPreferences().referrerTimestamp.get() > this.service.config.referrerCacheMillis;
    }
}
