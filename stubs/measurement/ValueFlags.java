// Stand-in for one of the measurement SDK's flag groups: its value, set in memory.
package measurement;

public final class ValueFlags {
    public static final ValueFlags instance = new ValueFlags();
    public volatile Object value;

    public Object value() {
        return this.value;
    }
}
