// Stand-in for the measurement SDK's ad exposure tracker: visible ads per key and their start times.
package app.analytics;

import collection.SimpleMap;

public final class AdTracker {
    public final Object owner;
    public final SimpleMap visibleCounts = new SimpleMap();
    public final SimpleMap startTimes = new SimpleMap();
    public long firstVisibleTime;

    public AdTracker(AnalyticsService owner) {
        this.owner = owner;
    }

    public void ensureReady() {
        ((AnalyticsService) this.owner).getWorker().checkOnThread();
    }
}
