// Stand-in for the Facebook SDK's crash-report handler: remembers that reporting was switched on.
package ads.core;

import com.facebook.internal.FeatureManager;

public final class CrashReportHandler implements FeatureManager.Callback {
    public static volatile boolean enabled;

    @Override
    public void onCompleted(boolean enabled) {
        CrashReportHandler.enabled |= enabled;
    }
}
