// Stand-in for the measurement SDK's holder that supplies the ValueFlags group.
package measurement;

import java.util.function.Supplier;

public final class ValueFlagHolder {
    public static final ValueFlagHolder instance = new ValueFlagHolder();
    public final Supplier<Object> supplier = () -> ValueFlags.instance;
}
