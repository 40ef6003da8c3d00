// Stand-in for the ad SDK's component base; a component refuses the products it doesn't hand out.
package ads.core;

public abstract class BaseComponent {
    public Connection getConnection() {
        throw new UnsupportedOperationException();
    }

    public TelemetryLogger getTelemetryLogger() {
        throw new UnsupportedOperationException();
    }

    public AdBridge createBridge() {
        throw new UnsupportedOperationException();
    }

    public AdSession buildSession() {
        throw new UnsupportedOperationException();
    }

    public EventRepository getRepository() {
        throw new UnsupportedOperationException();
    }

    public SyncClient getSyncClient() {
        throw new UnsupportedOperationException();
    }

    public NetworkStatus getNetworkStatus() {
        throw new UnsupportedOperationException();
    }

    public AdSettings getSettings() {
        throw new UnsupportedOperationException();
    }
}
