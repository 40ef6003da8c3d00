// Stand-in for the measurement SDK's app-backgrounded task: who to tell and when it happened.
package app.analytics;

import ads.core.CallbackHolder;

public final class BackgroundTask {
    public final CallbackHolder tracker;
    public final long timestampMillis;
    public final long elapsedMillis;

    public BackgroundTask(CallbackHolder tracker, long timestampMillis, long elapsedMillis) {
        this.tracker = tracker;
        this.timestampMillis = timestampMillis;
        this.elapsedMillis = elapsedMillis;
    }
}
