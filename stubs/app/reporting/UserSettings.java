// Stand-in for the Facebook SDK's user settings: the reporting switch, on unless the user turns it off.
package app.reporting;

public final class UserSettings {
    public static volatile boolean reportingEnabled = true;

    public static boolean isReportingEnabled() {
        return reportingEnabled;
    }
}
