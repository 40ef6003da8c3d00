// Stand-in for the measurement SDK's local key-value store, in memory.
package app.analytics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DataStore {
    public final Map<String, Object> values = new ConcurrentHashMap<>();
}
