/*
 * Checks analytics tasks against one shared AnalyticsService, whose logger and preferences record
 * what the tasks did. Each task is built with its target and arguments and then run directly, so
 * the tests control order and timing without threads. The tests cover ad visibility counting with
 * its key limit, session timeout storage, a deferred key lookup, event listener forwarding and the
 * static flag providers.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.List;

import measurement.ConfigFlags;
import measurement.DeferredResult;
import measurement.ReportFlags;
import measurement.ServiceFlags;
import measurement.ValueFlags;

import org.junit.Test;

public class AnalyticsTest {
    private final AnalyticsService service = new AnalyticsService();

    @Test
    public void adVisibilityCountsPerKeyAndKeepsFirstTimes() {
        AdTracker tracker = new AdTracker(this.service);
        new AdVisibilityTask(tracker, "a", 5).run();
        new AdVisibilityTask(tracker, "b", 7).run();
        // Seeing "a" again raises its count to 2 but keeps its first start time of 5, and the
        // overall first visible time stays at the earliest call.
        new AdVisibilityTask(tracker, "a", 9).run();
        assertEquals(2, tracker.visibleCounts.getOrDefault("a", null));
        assertEquals(5L, tracker.firstVisibleTime);
        assertEquals(5L, tracker.startTimes.getOrDefault("a", null));
        assertEquals(7L, tracker.startTimes.getOrDefault("b", null));
    }

    @Test
    public void adVisibilityStopsTrackingNewKeysAtHundred() {
        AdTracker tracker = new AdTracker(this.service);
        // Fills exactly 100 distinct keys, ad0 to ad99, which reaches the limit.
        for (int i = 0; i < 100; i++) {
            new AdVisibilityTask(tracker, "ad" + i, i).run();
        }
        // A 101st new key is dropped with a warning, while the already tracked key ad3 still
        // counts up to 2.
        new AdVisibilityTask(tracker, "late", 200).run();
        new AdVisibilityTask(tracker, "ad3", 201).run();
        assertNull(tracker.visibleCounts.getOrDefault("late", null));
        assertEquals(2, tracker.visibleCounts.getOrDefault("ad3", null));
        // Only one warning line appears, because the known key ad3 at time 201 doesn't trigger it.
        assertEquals(List.of("W Too many ads visible"), this.service.logger.lines);
    }

    @Test
    public void sessionTimeoutIsStoredThenLogged() {
        // The timeout must be stored in preferences and then logged verbosely with its value.
        new SessionTimeoutTask(new SessionComponent(this.service), 5000).run();
        assertEquals(5000L, (long) this.service.preferences.sessionTimeout.get());
        assertEquals(List.of("V Session timeout duration set: 5000"), this.service.logger.lines);
    }

    @Test
    public void sessionCallableLooksUpItsKeyWhenRun() throws Exception {
        DataStore store = new DataStore();
        // The callable returns a deferred result before the key exists; the value is looked up
        // only when run is called, so the later put is seen.
        DeferredResult result = (DeferredResult) new SessionCallable(store, "session").call();
        store.values.put("session", "s1");
        result.run();
        assertEquals("s1", result.get());
    }

    @Test
    public void eventListenerForwardsAndLogsRemoteFailure() {
        AppMeasurementDynamiteService dynamite = new AppMeasurementDynamiteService();
        List<String> seen = new ArrayList<>();
        new EventListenerAdapter(dynamite, (t, b, o, n) -> seen.add(o + "/" + n + "@" + t)).onEvent(3, null, "app", "_e");
        assertEquals(List.of("app/_e@3"), seen);
        EventListenerAdapter failing = new EventListenerAdapter(dynamite, (t, b, o, n) -> {
            throw new RemoteException("gone");
        });
        // The first failure happens before dynamite.p is assigned and adds no line to this
        // service's logger; only the failure after the assignment logs, which gives a total of
        // one.
        failing.onEvent(4, null, "app", "_e");
        dynamite.p = this.service;
        failing.onEvent(5, null, "app", "_e");
        assertEquals(1, this.service.logger.lines.size());
        assertEquals(true, this.service.logger.lines.get(0).startsWith("W Event listener threw exception: "));
    }

    @Test
    public void flagProvidersReturnValuesAndDispatch() {
        // Each provider must return the value placed in its matching static flags holder.
        ConfigFlags.instance.value = "config";
        ReportFlags.instance.value = "report";
        ValueFlags.instance.value = 42L;
        ServiceFlags.instance.count = 7;
        ServiceFlags.instance.flag = Boolean.TRUE;
        ServiceFlags.instance.limit = 9;
        assertEquals("config", ConfigProvider.instance.get());
        assertEquals("report", ReportProvider.instance.get());
        assertEquals(42L, ValueProvider.instance.get());
        assertEquals(7, CountProvider.instance.get());
        assertSame(Boolean.TRUE, FlagProvider.instance.get());
        assertEquals(9, ProviderCount.instance.get());
        int[] calls = new int[1];
        // Each invoke or dispatch must call its handler exactly once, giving five calls in all.
        ConfigProvider.instance.invoke((ads.core.LifecycleHandler) () -> calls[0]++);
        CountProvider.instance.invoke((ads.core.ResumeHandler) () -> calls[0]++);
        FlagProvider.instance.invoke((overlay.OverlayHandler) () -> calls[0]++);
        ProviderCount.instance.dispatch((mediation.MediationHandler) () -> calls[0]++);
        ReportProvider.instance.dispatch((adclient.ClientListener) () -> calls[0]++);
        assertEquals(5, calls[0]);
    }
}
