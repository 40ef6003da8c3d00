// Stand-in for the measurement SDK's utilities: builds an event after checking its name.
package app.analytics;

import android.os.Bundle;

public final class AnalyticsUtils {
    public AnalyticsEvent createEvent(String name, Bundle params, String origin, long timestamp, boolean checkName) {
        if (name == null) {
            return null;
        }
        if (checkName && !name.matches("[A-Za-z][A-Za-z0-9_]{0,39}")) {
            throw new IllegalArgumentException("Invalid event name: " + name);
        }
        return new AnalyticsEvent(name, params == null ? new Bundle() : new Bundle(params), origin, timestamp);
    }
}
