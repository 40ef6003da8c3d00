/*
 * Reacts to a feature check in one of two ways chosen by kind. Kind 0 turns the SDK's secondary
 * feature flag on when enabled. Any other kind copies the result, true or false, into the indexing
 * manager's enabled flag, guarded by the crash guard.
 */
package app.reporting;

import com.facebook.internal.FeatureManager;

import indexing.IndexingManager;

import safety.CrashGuard;

public final class FlagToggleCallback implements FeatureManager.Callback {
    public final int kind;

    public FlagToggleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCompleted(boolean enabled) {
        switch (this.kind) {
            case 0:
                // A false result never clears the secondary flag; it only leaves it as it was.
                if (enabled) {
                    SdkConfig.secondaryFeatureEnabled = true;
                    return;
                }
                return;
            // Every kind other than 0 takes this branch, not just 1.
            default:
                if (enabled) {
                    // If the guard has disabled the indexing manager, the result is ignored. A
                    // throw while setting the flag goes to the guard instead of propagating.
                    if (!CrashGuard.isDisabled(IndexingManager.class)) {
                        try {
                            IndexingManager.enabled.set(true);
                            return;
                        } catch (Throwable th) {
                            CrashGuard.handleThrowable(IndexingManager.class, th);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    if (!CrashGuard.isDisabled(IndexingManager.class)) {
                        try {
                            IndexingManager.enabled.set(false);
                            return;
                        } catch (Throwable th2) {
                            CrashGuard.handleThrowable(IndexingManager.class, th2);
                            return;
                        }
                    } else {
                        return;
                    }
                }
        }
    }
}
