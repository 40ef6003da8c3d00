// Stand-in for the measurement SDK's holder that supplies the FlagValues group.
package flags;

import java.util.function.Supplier;

public final class FlagHolder {
    public static final FlagHolder INSTANCE = new FlagHolder();
    public final Supplier<Object> supplier = () -> FlagValues.instance;
}
