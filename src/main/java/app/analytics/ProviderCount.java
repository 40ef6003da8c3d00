/*
 * Supplies the service flags' limit value, cast to int and boxed. As a listener dispatcher, it
 * calls handle on the object, which must be a MediationHandler or the cast throws.
 */
package app.analytics;

import java.util.List;

import ads.core.ListenerDispatcher;

import measurement.ServiceFlags;

import mediation.MediationHandler;

public final class ProviderCount implements ValueSupplier, ListenerDispatcher {
    public static final ProviderCount fallback = new ProviderCount();
    public static final ProviderCount instance = new ProviderCount();

    @Override
    public Object get() {
        List definitions = FlagDefinitions.all;
        return Integer.valueOf((int) ServiceFlags.instance.get().limitValue());
    }

    @Override
    public void dispatch(Object obj) {
        ((MediationHandler) obj).handle();
    }
}
