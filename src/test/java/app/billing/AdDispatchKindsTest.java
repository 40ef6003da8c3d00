/*
 * Drives EventRunnable and TaskRunnable, which pick their action from an integer kind and a target
 * object, through each kind in turn and checks the side effect on the target. The ad event
 * reporter part depends on static flags, which resetFlags clears after each test. logEvents builds
 * a reporter with one registered ad unit and feeds it numbered request events through kind 5. The
 * second test checks that reporting stays off by default and that the log stops growing at its
 * configured cap.
 */
package app.billing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzbqu;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adsclient.AdErrorInfo;
import adsclient.MobileAdsManager;
import ads.core.*;
import notifiers.ChangeNotifier;
import observers.RegistryListener;
import tasks.ResultSource;

@RunWith(RobolectricTestRunner.class)
public class AdDispatchKindsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void resetFlags() {
        w3.r_2.d.c.reset();
    }

    /**
     * Each event's error code equals its index, so a logged entry's position can be matched to its
     * code.
     */
    private AdEventReporter logEvents(int count) {
        AdapterEntry.Registry registry = new AdapterEntry.Registry();
        registry.entries.put("unit-1", new AdapterEntry(new AdapterConfig("{\"network\":\"fb\"}")));
        AdEventReporter reporter = new AdEventReporter(this.app, registry, new ArrayList<>());
        for (int i = 0; i < count; i++) {
            AdRequestEvent event = new AdRequestEvent();
            event.adUnitId = "unit-1";
            event.errorCode = i;
            new TaskRunnable(reporter, 5, event).run();
        }
        return reporter;
    }

    @Test
    public void adKindsDispatch() throws Exception {
        PingTask ping = new PingTask();
        new EventRunnable(1, ping).run();
        assertEquals(1, ping.sent);
        AppStateMonitor monitor = new AppStateMonitor();
        monitor.inForeground = true;
        monitor.paused = true;
        List<Boolean> heard = new ArrayList<>();
        // The first listener throws, yet the second still hears false, so one failing listener
        // doesn't stop the rest.
        monitor.listeners.add(inForeground -> { throw new IllegalStateException("broken listener"); });
        monitor.listeners.add(heard::add);
        new EventRunnable(2, monitor).run();
        assertFalse(monitor.inForeground);
        assertEquals(List.of(false), heard);
        AdRefresher refresher = new AdRefresher();
        Object view = new Object();
        PendingUpdate update = new PendingUpdate(new PendingUpdate.Owner(), "slot");
        AdViewController controller = new AdViewController();
        PlaybackEngine engine = new PlaybackEngine();
        // Targets are indexed by kind minus 3, so kind 3 goes to the refresher and kind 7 to the
        // playback engine.
        Object[] targets = {refresher, new AdViewHolder(view), update, controller, engine};
        for (int kind = 3; kind <= 7; kind++) {
            new EventRunnable(kind, targets[kind - 3]).run();
        }
        assertEquals(1, refresher.refreshes);
        assertTrue(ViewStates.isShown(view) && controller.resumed);
        assertEquals(Boolean.TRUE, update.owner.store.items.get("slot"));
        assertEquals(1, engine.position);

        boolean[] locked = new boolean[1];
        MobileAdsManager manager = new MobileAdsManager() {
            // Records whether initialize runs while the manager's lock is held.
            @Override public void initialize(Context context) { locked[0] = Thread.holdsLock(this.lock); }
        };
        new TaskRunnable(manager, null).run();
        assertTrue(locked[0]);
        // Kind 2 with an overlay parcel must start the ads activity with FLAG_ACTIVITY_NEW_TASK,
        // which Android requires when the start comes from the application context rather than an
        // activity.
        new TaskRunnable(new zzbqu(this.app), new AdOverlayInfoParcel("unit-1"), 2).run();
        Intent overlay = shadowOf(this.app).getNextStartedActivity();
        assertEquals("com.google.android.gms.ads.AdActivity", overlay.getComponent().getClassName());
        assertTrue((overlay.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        AdLoaderTask loader = new AdLoaderTask();
        List<AdErrorInfo> errors = new ArrayList<>();
        loader.owner.delegate = new AdLoaderTask.Link();
        loader.owner.delegate.callback = errors::add;
        loader.owner.callback = errors::add;
        AdErrorInfo noFill = new AdErrorInfo(3, "No fill", "ads");
        new TaskRunnable(loader, 3, noFill).run();
        new TaskRunnable(new ads.core.AdFetchTask(loader.owner), 4, noFill).run();
        // Kind 3 on the loader and kind 4 on the fetch task each deliver the same error once.
        assertEquals(List.of(noFill, noFill), errors);

        w3.r_2.d.c.set(MobileAdsSettings.REPORTING_ENABLED, true);
        // A 20 ms interval lets the 200 ms sleep below cover at least one send.
        w3.r_2.d.c.set(MobileAdsSettings.REPORT_INTERVAL_MS, 20);
        AdEventReporter reporter = logEvents(1);
        AdEventRecord record = ((AdEventLog) reporter.logBuilder.instance).entries.get(0).record;
        assertEquals("{\"network\":\"fb\"}", record.fields.get("adapter_config"));
        Thread.sleep(200);
        // Reads the sent list under LOG_LOCK, since the send happens after a delay off the test
        // thread.
        synchronized (AdEventReporter.LOG_LOCK) {
            assertEquals(1, reporter.sent.size());
        }

        ResultSource source = new ResultSource();
        new TaskRunnable(this.app, 6, source).run();
        // Kind 6 fills the source's task with a client logger whose log source is GLAS.
        assertEquals("GLAS", ((ClientLogger) source.task.getResult()).logSource);

        ChangeNotifier notifier = new ChangeNotifier();
        int[] calls = new int[1];
        RegistryListener leaving = new RegistryListener() {
            // This listener removes itself while being notified, yet both listeners must run once,
            // so notification has to tolerate removal during iteration.
            @Override public void onChanged() { calls[0]++; notifier.listeners.remove(this); }
        };
        notifier.listeners.add(leaving);
        notifier.listeners.add(() -> calls[0]++);
        new TaskRunnable(notifier, 99, null).run();
        assertEquals(2, calls[0]);
    }

    @Test
    public void eventLogStopsAtCapAndStaysOffWhenDisabled() {
        AdEventReporter off = logEvents(1);
        // Without REPORTING_ENABLED the reporter still starts but logs no entries.
        assertTrue(off.started);
        assertEquals(0, ((AdEventLog) off.logBuilder.instance).getEntryCount());
        w3.r_2.d.c.set(MobileAdsSettings.REPORTING_ENABLED, true);
        w3.r_2.d.c.set(MobileAdsSettings.MAX_LOG_ENTRIES, 2);
        AdEventReporter capped = logEvents(3);
        AdEventLog log = (AdEventLog) capped.logBuilder.instance;
        assertEquals(2, log.getEntryCount());
        // With a cap of 2 and three events, the entries with codes 0 and 1 are kept and code 2 is
        // dropped; assertSame on 1 relies on Integer.valueOf sharing small boxed values.
        assertSame(1, log.entries.get(1).record.fields.get("error_code"));
    }
}
