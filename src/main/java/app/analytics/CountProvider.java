/*
 * Supplies the service flags' count value, cast to int and boxed as an Integer. As a listener
 * callback, it calls handle on a ResumeHandler it is given.
 */
package app.analytics;

import java.util.List;

import ads.core.ListenerCallback;
import ads.core.ResumeHandler;

import measurement.ServiceFlags;

public final class CountProvider implements ValueSupplier, ListenerCallback {
    public static final CountProvider fallback = new CountProvider();
    public static final CountProvider instance = new CountProvider();

    @Override
    public Object get() {
        List definitions = FlagDefinitions.all;
        return Integer.valueOf((int) ServiceFlags.instance.get().countValue());
    }

    @Override
    public void invoke(Object obj) {
        ((ResumeHandler) obj).handle();
    }
}
