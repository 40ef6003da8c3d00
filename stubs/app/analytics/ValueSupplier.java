// Stand-in for the measurement SDK's flag value supplier interface.
package app.analytics;

public interface ValueSupplier {
    Object get();
}
