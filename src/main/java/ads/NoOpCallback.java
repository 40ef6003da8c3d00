/*
 * Gives the Mobile Ads SDK a listener to register during initialization; its method body is empty,
 * so the reported status is dropped.
 */
package ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Initialization listener that ignores the completion event. */
public final class NoOpCallback implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
