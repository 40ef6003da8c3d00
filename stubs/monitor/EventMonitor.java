// Stand-in for the Facebook SDK's event monitor: starts only once the SDK is initialized.
package monitor;

import app.reporting.SdkConfig;

public final class EventMonitor {
    public static final EventMonitor instance = new EventMonitor();
    public static volatile boolean enabled;
    public volatile boolean started;

    public void start() {
        if (!SdkConfig.isInitialized()) {
            throw new IllegalStateException("The SDK has not been initialized");
        }
        this.started = true;
    }
}
