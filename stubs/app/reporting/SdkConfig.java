// Stand-in for the Facebook SDK's initialization state and feature flags.
package app.reporting;

import android.content.Context;

public final class SdkConfig {
    public static final SdkConfig instance = new SdkConfig();
    public static volatile boolean primaryFeatureEnabled;
    public static volatile boolean secondaryFeatureEnabled;
    private static volatile Context context;

    public static void initialize(Context context) {
        SdkConfig.context = context.getApplicationContext();
    }

    public static boolean isInitialized() {
        return context != null;
    }

    public static Context getContext() {
        return context;
    }
}
