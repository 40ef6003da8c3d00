/*
 * Supplies the report flag value, read through the holder's supplier on each call. As a listener
 * dispatcher, it calls handle on a ClientListener; a wrong argument type throws
 * ClassCastException.
 */
package app.analytics;

import java.util.List;

import adclient.ClientListener;

import ads.core.ListenerDispatcher;

import measurement.ReportFlagHolder;
import measurement.ReportFlags;

public final class ReportProvider implements ValueSupplier, ListenerDispatcher {
    public static final ReportProvider fallback = new ReportProvider();
    public static final ReportProvider instance = new ReportProvider();

    @Override
    public Object get() {
        List definitions = FlagDefinitions.all;
        return ((ReportFlags) ReportFlagHolder.instance.supplier.get()).value();
    }

    @Override
    public void dispatch(Object obj) {
        ((ClientListener) obj).handle();
    }
}
