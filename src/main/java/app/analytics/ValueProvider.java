/*
 * Supplies the current value flag, read through the holder's supplier each time get is called, so
 * nothing is cached here.
 */
package app.analytics;

import java.util.List;

import measurement.ValueFlagHolder;
import measurement.ValueFlags;

public final class ValueProvider implements ValueSupplier {
    public static final ValueProvider instance = new ValueProvider();

    @Override
    public final Object get() {
        List definitions = FlagDefinitions.all;
        return ((ValueFlags) ValueFlagHolder.instance.supplier.get()).value();
    }
}
