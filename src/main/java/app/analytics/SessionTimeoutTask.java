package app.analytics;

public final class SessionTimeoutTask implements Runnable {
    public final SessionComponent component;
    public final long timeout;

    public SessionTimeoutTask(SessionComponent component, long timeout) {
        this.component = component;
        this.timeout = timeout;
    }

    /**
     * owner must be an AnalyticsService. The timeout is stored before it is logged, so the log
     * shows a value already set.
     */
    @Override
    public final void run() {
        ((AnalyticsService) this.component.owner).getPreferences().sessionTimeout.set(this.timeout);
        ((AnalyticsService) this.component.owner).getLogger().verbose.logWith(this.timeout, "Session timeout duration set");
    }
}
