// Stand-in for the measurement SDK's service hub: logger, preferences, config, event log, worker and properties, in memory.
package app.analytics;

import java.util.Collections;
import java.util.List;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AnalyticsService {
    public final Logger logger = new Logger();
    public final Preferences preferences = new Preferences();
    public final Config config = new Config();
    public final EventLogger eventLogger = new EventLogger();
    public final Worker worker = new Worker(Thread.currentThread());
    public final AnalyticsUtils utils = new AnalyticsUtils();
    public final PropertyManager propertyManager = new PropertyManager();
    public volatile boolean enabled = true;
    public volatile boolean initialized = true;

    public Logger getLogger() { return this.logger; }
    public Preferences getPreferences() { return this.preferences; }
    public EventLogger getEventLogger() { return this.eventLogger; }
    public Worker getWorker() { return this.worker; }
    public AnalyticsUtils getUtils() { return this.utils; }
    public PropertyManager getPropertyManager() { return this.propertyManager; }
    public boolean isEnabled() { return this.enabled; }

    public static final class Logger {
        public final List<String> lines = Collections.synchronizedList(new ArrayList<>());
        public final Level verbose = new Level(this, "V");
        public final Level debug = new Level(this, "D");
        public final Level info = new Level(this, "I");
        public final Level warning = new Level(this, "W");
    }

    public static final class Level {
        private final Logger logger;
        private final String tag;

        Level(Logger logger, String tag) {
            this.logger = logger;
            this.tag = tag;
        }

        public void log(String message) {
            this.logger.lines.add(this.tag + " " + message);
        }

        public void logWith(Object value, String message) {
            this.logger.lines.add(this.tag + " " + message + ": " + value);
        }
    }

    public static final class Pref<T> {
        private volatile T value;

        Pref(T value) {
            this.value = value;
        }

        public T get() { return this.value; }
        public void set(T value) { this.value = value; }
    }

    public static final class Preferences {
        public final Pref<Long> sessionTimeout = new Pref<>(0L);
        public final Pref<Boolean> inBackground = new Pref<>(false);
        public final Pref<String> cachedReferrer = new Pref<>(null);
        public final Pref<Long> referrerTimestamp = new Pref<>(0L);
    }

    public static final class Config {
        public final Set<AnalyticsFlags> enabledFlags = ConcurrentHashMap.newKeySet();
        public volatile boolean sessionKeptOnBackground;
        public volatile long referrerCacheMillis = 86400000L;

        public boolean isSessionKeptOnBackground() { return this.sessionKeptOnBackground; }

        public boolean isFlagEnabled(String appId, AnalyticsFlags flag) {
            return this.enabledFlags.contains(flag);
        }
    }

    public static final class EventLogger {
        public final List<AnalyticsEvent> events = Collections.synchronizedList(new ArrayList<>());

        public void logEvent(String origin, String name, android.os.Bundle params) {
            logEventAt(System.currentTimeMillis(), params, origin, name);
        }

        public void logEventAt(long timestamp, android.os.Bundle params, String origin, String name) {
            this.events.add(new AnalyticsEvent(name, params, origin, timestamp));
        }
    }

    public static final class Worker {
        private final Thread thread;

        Worker(Thread thread) {
            this.thread = thread;
        }

        public void checkOnThread() {
            if (Thread.currentThread() != this.thread) {
                throw new IllegalStateException("Call expected from worker thread");
            }
        }
    }

    public static final class PropertyManager {
        public final List<ConditionalProperty> cleared = Collections.synchronizedList(new ArrayList<>());

        public void clearConditional(ConditionalProperty property) {
            this.cleared.add(property);
        }
    }
}
