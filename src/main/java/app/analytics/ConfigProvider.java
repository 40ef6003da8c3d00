/*
 * Acts as a stateless value supplier that returns the current config flag value from the shared
 * holder. As a listener callback, it calls handle on the LifecycleHandler it is given.
 */
package app.analytics;

import java.util.List;

import ads.core.LifecycleHandler;
import ads.core.ListenerCallback;

import measurement.ConfigFlagHolder;
import measurement.ConfigFlags;

public final class ConfigProvider implements ValueSupplier, ListenerCallback {
    public static final ConfigProvider fallback = new ConfigProvider();
    public static final ConfigProvider instance = new ConfigProvider();

    @Override
    public Object get() {
        List definitions = FlagDefinitions.all;
        return ((ConfigFlags) ConfigFlagHolder.instance.supplier.get()).value();
    }

    @Override
    public void invoke(Object obj) {
        ((LifecycleHandler) obj).handle();
    }
}
