// Stand-in for the measurement SDK's holder that supplies the ReportFlags group.
package measurement;

import java.util.function.Supplier;

public final class ReportFlagHolder {
    public static final ReportFlagHolder instance = new ReportFlagHolder();
    public final Supplier<Object> supplier = () -> ReportFlags.instance;
}
