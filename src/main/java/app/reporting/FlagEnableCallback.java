package app.reporting;

import com.facebook.internal.FeatureManager;

/**
 * Turns the SDK's primary feature flag on when the check reports enabled. A false result leaves
 * the flag unchanged.
 */
public final class FlagEnableCallback implements FeatureManager.Callback {
    @Override
    public void onCompleted(boolean enabled) {
        if (enabled) {
            SdkConfig.primaryFeatureEnabled = true;
            return;
        }
    }
}
