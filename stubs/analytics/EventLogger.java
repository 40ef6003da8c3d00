// Stand-in for the analytics SDK's event logger: keeps the events logged, in order, in memory.
package analytics;

import java.util.ArrayList;
import java.util.List;

public final class EventLogger {
    public final List<String> events = new ArrayList<>();

    public synchronized void logEvent(String name) {
        this.events.add(name);
    }
}
