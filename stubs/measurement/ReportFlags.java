// Stand-in for one of the measurement SDK's flag groups: its value, set in memory.
package measurement;

public final class ReportFlags {
    public static final ReportFlags instance = new ReportFlags();
    public volatile Object value;

    public Object value() {
        return this.value;
    }
}
