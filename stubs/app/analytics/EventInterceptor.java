// Stand-in for the measurement SDK's event interceptor interface.
package app.analytics;

import android.os.Bundle;

public interface EventInterceptor {
    void onEvent(long timestamp, Bundle params, String origin, String name);
}
