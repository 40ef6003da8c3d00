// Stand-in for the measurement SDK's session manager and the tracker that ends sessions.
package app.analytics;

import java.util.ArrayList;
import java.util.List;

public final class SessionManager extends WorkerComponent {
    public final Tracker sessionTracker;

    public SessionManager(AnalyticsService service) {
        super(service);
        this.sessionTracker = new Tracker(this);
    }

    public static final class Tracker {
        public final Object host;
        public final List<Long> endedAt = new ArrayList<>();

        Tracker(Object host) {
            this.host = host;
        }

        public void endSession(long elapsedMillis, boolean force, boolean background) {
            this.endedAt.add(elapsedMillis);
        }
    }
}
