package app.analytics;

public final class SessionTimeoutTask implements Runnable {
    public final SessionComponent component;
    public final long timeout;

    public SessionTimeoutTask(SessionComponent component, long timeout) {
        this.component = component;
        this.timeout = timeout;
    }

    /**
     * owner must be a MeasurementContext. The timeout is stored before it is logged, so the log
     * shows a value already set.
     */
    @Override
    public final void run() {
        ((MeasurementContext) this.component.owner).preferences().sessionTimeout.set(this.timeout);
        ((MeasurementContext) this.component.owner).logger().verbose.logWith(this.timeout, "Session timeout duration set");
    }
}
