/*
 * Supplies the service flags' flag value unchanged. As a listener callback, it calls handle on an
 * OverlayHandler. Neither static instance holds state.
 */
package app.analytics;

import java.util.List;

import ads.core.ListenerCallback;

import measurement.ServiceFlags;

import overlay.OverlayHandler;

public final class FlagProvider implements ValueSupplier, ListenerCallback {
    public static final FlagProvider fallback = new FlagProvider();
    public static final FlagProvider instance = new FlagProvider();

    @Override
    public Object get() {
        List definitions = FlagDefinitions.all;
        return ServiceFlags.instance.get().flagValue();
    }

    @Override
    public void invoke(Object obj) {
        ((OverlayHandler) obj).handle();
    }
}
