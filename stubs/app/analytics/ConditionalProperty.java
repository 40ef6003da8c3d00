// Stand-in for the measurement SDK's conditional user property record.
package app.analytics;

public final class ConditionalProperty {
    public final String appId;
    public final String origin;
    public final UserProperty property;
    public final long creationTimestamp;
    public final boolean active;
    public final String triggerEventName;
    public final AnalyticsEvent triggeredEvent;
    public final long triggerTimeout;
    public final AnalyticsEvent timedOutEvent;
    public final long timeToLive;
    public final AnalyticsEvent expiredEvent;

    public ConditionalProperty(String appId, String origin, UserProperty property, long creationTimestamp, boolean active, String triggerEventName, AnalyticsEvent triggeredEvent, long triggerTimeout, AnalyticsEvent timedOutEvent, long timeToLive, AnalyticsEvent expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.property = property;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.triggeredEvent = triggeredEvent;
        this.triggerTimeout = triggerTimeout;
        this.timedOutEvent = timedOutEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
