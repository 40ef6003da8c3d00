// Stand-in for one of the measurement SDK's flag groups: its value, set in memory.
package measurement;

public final class ConfigFlags {
    public static final ConfigFlags instance = new ConfigFlags();
    public volatile Object value;

    public Object value() {
        return this.value;
    }
}
