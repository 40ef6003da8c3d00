// Stand-in for a measurement SDK flag group read before backgrounding.
package flags;

public final class FlagValues {
    public static final FlagValues instance = new FlagValues();
    public volatile boolean value;

    public boolean read() {
        return this.value;
    }
}
