/*
 * Acts on a feature check according to kind, and extract returns FirebaseCommonRegistrar.a for a
 * given context. Kind 0, when enabled, registers handlers for the crash, error and ANR report
 * features. Any other kind starts the event monitor when enabled.
 */
package app.reporting;

import android.content.Context;

import androidx.fragment.app.w0_2;

import com.facebook.internal.FeatureManager;
import com.google.firebase.FirebaseCommonRegistrar;

import ads.core.CrashReportHandler;

import monitor.EventMonitor;

import reports.ErrorReportHandler;

import safety.CrashGuard;

import versioninfo.LibraryVersion;

public final class StartupCallback implements FeatureManager.Callback, LibraryVersion.Extractor {
    public final int kind;

    public StartupCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public String extract(Context context) {
        return FirebaseCommonRegistrar.a(context);
    }

    @Override
    public void onCompleted(boolean enabled) {
        switch (this.kind) {
            case 0:
                // The feature result and the user's reporting setting must both be true, or no
                // handler is registered.
                if (enabled && UserSettings.isReportingEnabled()) {
                    FeatureManager.a(new CrashReportHandler(), FeatureManager.Feature.CrashReport);
                    FeatureManager.a(new ErrorReportHandler(), FeatureManager.Feature.ErrorReport);
                    FeatureManager.a(new w0_2(), FeatureManager.Feature.AnrReport);
                    return;
                }
                return;
            default:
                if (enabled) {
                    // If the guard has disabled the monitor, nothing happens. Otherwise the
                    // enabled flag is set before start, and a throw from either goes to the crash
                    // guard.
                    if (!CrashGuard.isDisabled(EventMonitor.class)) {
                        try {
                            EventMonitor.enabled = true;
                            EventMonitor.instance.start();
                        } catch (Throwable th) {
                            CrashGuard.handleThrowable(EventMonitor.class, th);
                        }
                    }
                    return;
                }
                return;
        }
    }
}
