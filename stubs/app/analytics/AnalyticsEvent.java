// Stand-in for the measurement SDK's event record: name, parameters, origin and time.
package app.analytics;

import android.os.Bundle;

public final class AnalyticsEvent {
    public final String name;
    public final Bundle params;
    public final String origin;
    public final long timestamp;

    public AnalyticsEvent(String name, Bundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
