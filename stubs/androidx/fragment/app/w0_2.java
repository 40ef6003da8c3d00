// Stand-in for the Facebook SDK's ANR-report handler, under the name the code calls: remembers that reporting was switched on.
package androidx.fragment.app;

import com.facebook.internal.FeatureManager;

public final class w0_2 implements FeatureManager.Callback {
    public static volatile boolean enabled;

    @Override
    public void onCompleted(boolean enabled) {
        w0_2.enabled |= enabled;
    }
}
