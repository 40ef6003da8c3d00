// Stand-in for the measurement SDK's holder that supplies the ConfigFlags group.
package measurement;

import java.util.function.Supplier;

public final class ConfigFlagHolder {
    public static final ConfigFlagHolder instance = new ConfigFlagHolder();
    public final Supplier<Object> supplier = () -> ConfigFlags.instance;
}
