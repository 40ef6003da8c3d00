// Stand-in for the Facebook SDK's error-report handler: remembers that reporting was switched on.
package reports;

import com.facebook.internal.FeatureManager;

public final class ErrorReportHandler implements FeatureManager.Callback {
    public static volatile boolean enabled;

    @Override
    public void onCompleted(boolean enabled) {
        ErrorReportHandler.enabled |= enabled;
    }
}
