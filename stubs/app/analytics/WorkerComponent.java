// Stand-in for the measurement SDK's component base: a part of the service that runs on its worker.
package app.analytics;

public class WorkerComponent {
    public final AnalyticsService service;

    public WorkerComponent(AnalyticsService service) {
        this.service = service;
    }

    public void checkOnWorkerThread() {
        this.service.getWorker().checkOnThread();
    }
}
