/*
 * Records that an ad became visible at a given time. It counts repeat sightings per ad key in maps
 * owned by the tracker.
 */
package app.analytics;

import validation.Checks;

public final class AdVisibilityTask implements Runnable {
    public final String adKey;
    public final AdTracker owner;
    public final long timestamp;

    public AdVisibilityTask(AdTracker tracker, String adKey, long timestamp) {
        this.owner = tracker;
        this.adKey = adKey;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        AdTracker tracker = this.owner;
        String adKey = this.adKey;
        long timestamp = this.timestamp;
        tracker.ensureReady();
        Checks.checkNotEmpty(adKey);
        // The first visible time is set only while no ad is being counted, so it marks the start
        // of a run of visible ads.
        if (tracker.visibleCounts.isEmpty()) {
            tracker.firstVisibleTime = timestamp;
        }
        Integer num = (Integer) tracker.visibleCounts.getOrDefault(adKey, null);
        if (num != null) {
            tracker.visibleCounts.put(adKey, num + 1);
        } else if (tracker.visibleCounts.size >= 100) {
            ((AnalyticsService) tracker.owner).getLogger().warning.log("Too many ads visible");
        } else {
            tracker.visibleCounts.put(adKey, 1);
            tracker.startTimes.put(adKey, timestamp);
        }
    }
}
