/*
 * A ReportException built from a message, so it goes through the parent's sampled error reporting.
 */
package app.reporting;

public final class ConfigException extends ReportException {
    public static final long serialVersionUID = 1;

    public ConfigException(String str) {
        super(str);
    }
}
