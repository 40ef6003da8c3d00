/*
 * A runtime exception whose message-only constructor may also queue an error report. Its toString
 * returns the bare message, or an empty string when there is none.
 */
package app.reporting;

import com.facebook.internal.FeatureManager;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

public class ReportException extends RuntimeException {
    public static final long serialVersionUID = 1;

    public ReportException() {
    }

    public ReportException(String str, Exception exc) {
        super(str, exc);
    }

    public ReportException(String str) {
        super(str);
        // A report is queued only for a non-null message after SDK setup. nextInt(100) > 50 passes
        // for 51 to 99, so about 49 in 100 such exceptions are reported.
        if (str != null && SdkConfig.isInitialized() && new Random().nextInt(100) > 50) {
            FeatureManager.a(new ReportCallback(str), FeatureManager.Feature.ErrorReport);
        }
    }

    public ReportException(Throwable th) {
        super(th);
    }

    @Override
    @NotNull
    public String toString() {
        String message = getMessage();
        if (message == null) {
            message = "";
        }
        return message;
    }
}
