// Stand-in for the measurement SDK's client component with its referrer tracker.
package app.analytics;

public final class MeasurementClient extends WorkerComponent {
    public final ReferrerTracker referrerTracker;

    public MeasurementClient(AnalyticsService service) {
        super(service);
        this.referrerTracker = new ReferrerTracker(service);
    }

    public void checkInitialized() {
        if (!this.service.initialized) {
            throw new IllegalStateException("Measurement is not initialized");
        }
    }
}
