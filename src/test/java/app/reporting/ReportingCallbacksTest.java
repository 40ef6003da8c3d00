/*
 * Drives the startup and flag callbacks directly, without Robolectric. It checks which handlers
 * they register in FeatureManager, how a failure is sent to CrashGuard, and how flags in SdkConfig
 * and IndexingManager change. setUp resets the static collections, the user's reporting switch and
 * the event monitor flag, because every test reads or writes them.
 */
package app.reporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.w0_2;

import ads.core.CrashReportHandler;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.FeatureManager.Feature;

import indexing.IndexingManager;

import java.util.Arrays;

import monitor.EventMonitor;

import org.junit.Before;
import org.junit.Test;

import reports.ErrorReportHandler;

import safety.CrashGuard;

/** Runs without Robolectric, so SdkConfig is never initialized here. */
public class ReportingCallbacksTest {
    @Before
    public void setUp() {
        FeatureManager.disabled.clear();
        FeatureManager.requested.clear();
        FeatureManager.callbacks.clear();
        CrashGuard.disabled.clear();
        // Reporting is on by default, so a test only turns it off where it checks that case.
        UserSettings.reportingEnabled = true;
        EventMonitor.enabled = false;
    }

    @Test
    public void uninitializedSdkReportsNothing() {
        // Without SdkConfig.initialize, constructing a ReportException requests no feature.
        for (int i = 0; i < 100; i++) {
            new ReportException("failure " + i);
        }
        assertTrue(FeatureManager.requested.isEmpty());
    }

    @Test
    public void startupRegistersCrashErrorAnrHandlersInOrder() {
        // A true result requests crash, error and ANR reports, in that order, and enables all
        // three handlers; the third registered callback is a w0_2.
        new StartupCallback(0).onCompleted(true);
        assertEquals(Arrays.asList(Feature.CrashReport, Feature.ErrorReport, Feature.AnrReport), FeatureManager.requested);
        assertTrue(FeatureManager.callbacks.get(2) instanceof w0_2);
        assertTrue(CrashReportHandler.enabled && ErrorReportHandler.enabled && w0_2.enabled);
    }

    @Test
    public void startupRegistersNothingWithoutFeatureOrUserSetting() {
        // Either a false result or the user's reporting switch being off is enough for nothing to
        // be registered.
        new StartupCallback(0).onCompleted(false);
        UserSettings.reportingEnabled = false;
        new StartupCallback(0).onCompleted(true);
        assertTrue(FeatureManager.requested.isEmpty());
    }

    @Test
    public void eventMonitorStartFailureGoesToCrashGuard() {
        // Kind 1 turns the event monitor on, but its start fails. The IllegalStateException is
        // stored in CrashGuard under EventMonitor, and while it is stored a second run does not
        // turn the monitor on again.
        new StartupCallback(1).onCompleted(true);
        assertTrue(EventMonitor.enabled);
        assertFalse(EventMonitor.instance.started);
        assertTrue(CrashGuard.disabled.get(EventMonitor.class) instanceof IllegalStateException);
        EventMonitor.enabled = false;
        new StartupCallback(1).onCompleted(true);
        assertFalse(EventMonitor.enabled);
    }

    @Test
    public void flagCallbacksSetOnlyAsWritten() {
        // The two flag callbacks only set their flag on true. A false result leaves the earlier
        // value, so both flags stay set after they have been turned on once.
        new FlagEnableCallback().onCompleted(false);
        new FlagToggleCallback(0).onCompleted(false);
        assertFalse(SdkConfig.primaryFeatureEnabled || SdkConfig.secondaryFeatureEnabled);
        new FlagEnableCallback().onCompleted(true);
        new FlagToggleCallback(0).onCompleted(true);
        new FlagEnableCallback().onCompleted(false);
        new FlagToggleCallback(0).onCompleted(false);
        assertTrue(SdkConfig.primaryFeatureEnabled && SdkConfig.secondaryFeatureEnabled);
        // Kind 1 drives IndexingManager. A false result leaves it enabled while CrashGuard holds a
        // throwable for IndexingManager, and disables it only once CrashGuard is cleared.
        new FlagToggleCallback(1).onCompleted(true);
        assertTrue(IndexingManager.enabled.get());
        CrashGuard.handleThrowable(IndexingManager.class, new RuntimeException());
        new FlagToggleCallback(1).onCompleted(false);
        assertTrue(IndexingManager.enabled.get());
        CrashGuard.disabled.clear();
        new FlagToggleCallback(1).onCompleted(false);
        assertFalse(IndexingManager.enabled.get());
    }

    @Test
    public void callbackRunnableReportsProgress() {
        int[] calls = new int[1];
        // Given 5 and 10, the runnable calls the progress callback exactly once.
        new CallbackRunnable((ApiRequest.ProgressCallback) () -> calls[0]++, 5, 10).run();
        assertEquals(1, calls[0]);
    }
}
