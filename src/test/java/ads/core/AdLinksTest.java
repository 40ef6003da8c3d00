/*
 * Robolectric tests for opening ad links. openLink registers a fake Custom Tabs service, binds a
 * TabsLauncher to it, runs the main looper and returns the intent that opened the link. The other
 * tests check the tab intent extras, disconnect cleanup, the render_in_browser parameter, and the
 * reports made by the topics and attestation failure handlers.
 */
package ads.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.net.Uri;
import android.os.Binder;
import android.os.Looper;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;
import androidx.browser.customtabs.SessionCallback;
import client.PendingTabOpen;

@RunWith(RobolectricTestRunner.class)
public class AdLinksTest {
    /**
     * Fake browser service returned as the bound binder. It records warmup and answers newSession
     * with the sessions flag, which decides whether the tab intent carries a session.
     */
    static final class Browser extends Binder implements ICustomTabsService {
        final boolean sessions;
        boolean warmedUp;

        Browser(boolean sessions) { this.sessions = sessions; }

        @Override public boolean warmup(long flags) { return this.warmedUp = true; }
        @Override public boolean newSession(ICustomTabsCallback callback) { return this.sessions; }
    }

    private static Intent openLink(boolean sessions) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentName name = new ComponentName("com.browser", "com.browser.TabsService");
        shadowOf(activity.getPackageManager()).addServiceIfNotPresent(name);
        shadowOf(activity.getPackageManager()).addIntentFilterForService(name, new IntentFilter("android.support.customtabs.action.CustomTabsService"));
        Browser browser = new Browser(sessions);
        // Robolectric hands this binder to any bind for the component name, so the connection
        // receives the Browser instance.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(name, browser);
        TabsLauncher launcher = new TabsLauncher();
        launcher.connection = new CustomTabsConnection(launcher);
        launcher.listener = new PendingTabOpen(launcher, activity, Uri.parse("https://ads.example/landing"));
        activity.bindService(new Intent().setComponent(name), launcher.connection, Context.BIND_AUTO_CREATE);
        // The bind completes only when the main looper runs, so idle delivers the connection and
        // the link opening before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(browser.warmedUp);
        // Once the link is opened, the launcher has dropped both its connection and its client.
        assertNull(launcher.connection);
        assertNull(launcher.client);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void adLinksOpenAndSwitch() {
        Intent tab = openLink(true);
        assertEquals("com.browser", tab.getPackage());
        assertEquals("https://ads.example/landing", tab.getDataString());
        // With sessions on, the session extra holds a SessionCallback binder, the instant apps
        // flag is true and the share state is 0.
        assertTrue(tab.getExtras().getBinder("android.support.customtabs.extra.SESSION") instanceof SessionCallback);
        assertTrue(tab.getBooleanExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", false));
        assertEquals(0, tab.getIntExtra("androidx.browser.customtabs.extra.SHARE_STATE", -1));

        // Starting from mode 1, a render_in_browser value of true moves the state to mode 2.
        BrowserModeState state = new BrowserModeState(1);
        HashMap<String, String> params = new HashMap<>();
        params.put("render_in_browser", "true");
        new RenderInBrowserHandler(state).handleParams(params);
        assertEquals(2, state.mode);

        HashMap<String, String> topics = new HashMap<>();
        topics.put("is_topics_ad_personalization_allowed", "false");
        new TopicsPersonalizationListener().a(topics);
        // A false topics flag is stored as Boolean.FALSE in the shared v3.r_2.A.g object.
        assertEquals(Boolean.FALSE, v3.r_2.A.g.b().topicsPersonalizationAllowed);

        RuntimeException failure = new RuntimeException("no topics");
        // On failure, the topics handler completes with a response whose topics is ro1.t, and its
        // last report names the topics action handler.
        assertSame(ro1.t, ((androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse) GetTopicsErrorHandler.INSTANCE.onError(failure).join()).topics);
        Object[] last = v3.r_2.A.g.reported.get(v3.r_2.A.g.reported.size() - 1);
        assertEquals("GetTopicsApiWithRecordObservationActionHandler", last[0]);

        AdErrorReporter reporter = AdErrorReporter.forContext(null);
        // The attestation handler maps the failure to null and reports it under
        // AttestationTokenSignal.
        assertNull(new AttestationFailureHandler(new AttestationSignal(reporter)).apply(failure));
        assertEquals("AttestationTokenSignal", reporter.reported.get(reporter.reported.size() - 1)[0]);
    }

    @Test
    public void linkWithoutSessionCarriesEmptySession() {
        Intent tab = openLink(false);
        assertTrue(tab.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
        // Without a session the extra key is still present, holding a null binder.
        assertNull(tab.getExtras().getBinder("android.support.customtabs.extra.SESSION"));
    }

    @Test
    public void disconnectClearsClientAndSession() {
        TabsLauncher launcher = new TabsLauncher();
        // A session set beforehand must be cleared on disconnect; the one built from null parts
        // only has to be non-null.
        launcher.session = new androidx.browser.customtabs.CustomTabsSession(null, null, null);
        new CustomTabsConnection(launcher).onServiceDisconnected(null);
        assertNull(launcher.session);
    }

    @Test
    public void renderInBrowserRejectsWrongStateAndSkipsEmpty() {
        BrowserModeState state = new BrowserModeState(1);
        HashMap<String, String> params = new HashMap<>();
        params.put("render_in_browser", "");
        // An empty value neither throws nor changes the mode. A value of false in mode 1 throws,
        // and the mode stays 1.
        new RenderInBrowserHandler(state).handleParams(params);
        params.put("render_in_browser", "false");
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> new RenderInBrowserHandler(state).handleParams(params));
        assertEquals("Invalid render_in_browser state", e.getMessage());
        assertEquals(1, state.mode);
    }
}
