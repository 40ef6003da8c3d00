/*
 * Runs measurement work through EventRunnable kinds 8 and 9 and TaskRunnable kind 7 against one
 * AnalyticsService, then inspects its preferences, event logger, property manager and log lines.
 * Kind 8 turns a cached referrer into a campaign event and clears the cache, kind 9 handles the
 * app going to the background, and kind 7 clears a conditional property described by a Bundle.
 * Each pair of tests covers the main path and then its fallbacks or refusals.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import ads.core.CallbackHolder;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsFlags;
import app.analytics.AnalyticsService;
import app.analytics.BackgroundTask;
import app.analytics.ConditionalProperty;
import app.analytics.MeasurementClient;
import app.analytics.SessionManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeasurementKindsTest {
    private final AnalyticsService service = new AnalyticsService();
    private final MeasurementClient client = new MeasurementClient(this.service);

    @Test
    public void cachedReferrerIsLoggedAsCampaignAndCleared() {
        // A current timestamp keeps the cached referrer inside its valid window, so it is logged
        // as a campaign event.
        long now = System.currentTimeMillis();
        this.service.preferences.cachedReferrer.set("/campaign?source=news&medium=email");
        this.service.preferences.referrerTimestamp.set(now);
        new EventRunnable(8, this.client).run();
        AnalyticsEvent event = this.service.eventLogger.events.get(0);
        assertEquals("/campaign/_cmp", event.origin + "/" + event.name);
        assertEquals("news", event.params.getString("source"));
        // The _cc value is the time rounded down to the hour, minus one hour: for now = 7,300,000
        // ms that is (2 - 1) * 3,600,000 = 3,600,000.
        assertEquals((now / 3600000 - 1) * 3600000, event.params.getLong("_cc"));
        assertNull(this.service.preferences.cachedReferrer.get());
        assertEquals(0L, (long) this.service.preferences.referrerTimestamp.get());
    }

    @Test
    public void expiredOrMissingReferrerLogsNotSetOrWarns() {
        this.service.preferences.cachedReferrer.set("/campaign?source=news");
        // 7,500,000 ms after the epoch is long expired, so the referrer is logged as an auto event
        // with source (not set) and is still cleared.
        this.service.preferences.referrerTimestamp.set(7500000L);
        new EventRunnable(8, this.client).run();
        AnalyticsEvent event = this.service.eventLogger.events.get(0);
        assertEquals("auto/_cmpx/(not set)", event.origin + "/" + event.name + "/" + event.params.getString("source"));
        assertNull(this.service.preferences.cachedReferrer.get());
        // A valid timestamp with no cached referrer left produces a warning instead of an event.
        this.service.preferences.referrerTimestamp.set(System.currentTimeMillis());
        new EventRunnable(8, this.client).run();
        assertEquals(List.of("W Cache still valid but referrer not found"), this.service.logger.lines);
        assertEquals(1, this.service.eventLogger.events.size());
        // A third run adds no second warning line.
        new EventRunnable(8, this.client).run();
        assertEquals(1, this.service.logger.lines.size());
    }

    @Test
    public void backgroundingEndsSessionAndLogsEvent() {
        SessionManager manager = new SessionManager(this.service);
        // The task gets 1000 and 50: the logged event is stamped 1000, and the session end is
        // recorded at 50.
        new EventRunnable(9, new BackgroundTask(new CallbackHolder(manager), 1000, 50)).run();
        assertTrue(this.service.preferences.inBackground.get());
        assertEquals(List.of(50L), manager.sessionTracker.endedAt);
        AnalyticsEvent event = this.service.eventLogger.events.get(0);
        assertEquals("auto/_ab@1000", event.origin + "/" + event.name + "@" + event.timestamp);
    }

    @Test
    public void backgroundingKeepsSessionOrOnlyTraces() {
        SessionManager manager = new SessionManager(this.service);
        // With the session kept and trace-only mode on, backgrounding neither ends the session nor
        // logs an event; it writes only a verbose trace, checked as the second log line.
        this.service.config.sessionKeptOnBackground = true;
        this.service.config.enabledFlags.add(AnalyticsFlags.BACKGROUND_TRACE_ONLY);
        new EventRunnable(9, new BackgroundTask(new CallbackHolder(manager), 1000, 50)).run();
        assertTrue(manager.sessionTracker.endedAt.isEmpty());
        assertTrue(this.service.eventLogger.events.isEmpty());
        assertEquals("V Application backgrounded at: timestamp_millis: 1000", this.service.logger.lines.get(1));
    }

    @Test
    public void conditionalPropertyIsClearedByName() {
        Bundle bundle = new Bundle();
        bundle.putString("name", "plan");
        bundle.putString("app_id", "app");
        bundle.putString("expired_event_name", "plan_expired");
        // The name, app id and expired event name must all carry into the cleared property.
        new TaskRunnable(bundle, 7, this.client).run();
        ConditionalProperty cleared = this.service.propertyManager.cleared.get(0);
        assertEquals("plan/app/plan_expired", cleared.property.name + "/" + cleared.appId + "/" + cleared.expiredEvent.name);
    }

    @Test
    public void conditionalPropertyIsKeptWhenDisabledUnnamedOrInvalid() {
        Bundle bundle = new Bundle();
        // An empty bundle may throw IllegalArgumentException; the test accepts that and still
        // expects nothing cleared.
        try {
            new TaskRunnable(bundle, 7, this.client).run();
        } catch (IllegalArgumentException expected) {
        }
        bundle.putString("name", "plan");
        // An expired event name that starts with a digit and contains a space is refused without
        // clearing and without a log line.
        bundle.putString("expired_event_name", "1 bad");
        new TaskRunnable(bundle, 7, this.client).run();
        // With measurement disabled the clear is refused with a debug line, the only line logged
        // in this test.
        this.service.enabled = false;
        new TaskRunnable(bundle, 7, this.client).run();
        assertTrue(this.service.propertyManager.cleared.isEmpty());
        assertEquals(List.of("D Conditional property not cleared since app measurement is disabled"), this.service.logger.lines);
    }
}
