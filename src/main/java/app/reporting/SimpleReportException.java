package app.reporting;

/**
 * A concrete ReportException whose message constructor also goes through the parent's sampled
 * error reporting.
 */
public final class SimpleReportException extends ReportException {
    public static final long serialVersionUID = 1;

    public SimpleReportException() {
    }

    public SimpleReportException(String str) {
        super(str);
    }
}
