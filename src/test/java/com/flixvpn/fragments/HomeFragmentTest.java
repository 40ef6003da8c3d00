/*
 * Robolectric tests of the home screen's connect flow against a local backend that is started for
 * each test. A tap logs an event and shows a rewarded ad placeholder; after it ends, a request to
 * the backend decides the answer. On a grant, the proxy host, port and time limit are written to
 * Tun2HttpVpnService's static fields and the VPN service is started. Each answer leaves a dialog
 * in ServerConfigClient.INSTANCE, which the tests wait for before driving the service by hand
 * through ServiceController. setUp clears the shared static fields so that one test's connection
 * does not leak into the next.
 */
package com.flixvpn.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.TextView;

import com.flixvpn.Backend;
import com.flixvpn.R;
import com.flixvpn.activities.MainActivity;
import com.flixvpn.activities.SplashActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.billing2.BillingManager;
import app.promo.ServerConfigClient;
import backend.BackendServer;
import tun.proxy.service.Tun2HttpVpnService;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Started in every setUp and stopped in tearDown; one test swaps it for a second server
     * mid-way, and tearDown stops whichever one is current.
     */
    private BackendServer backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // With 1800 the granted connection carries a time limit of 1800000 ms, which is 1800 ×
        // 1000. A server started with 0 answers with the daily-limit dialog instead.
        this.backend = Backend.start(1800);
        // Gives the device a fixed android_id for the whole test.
        Settings.Secure.putString(this.app.getContentResolver(), "android_id", "device-1");
        BillingManager.purchaseToken = null;
        Tun2HttpVpnService.proxyHost = "";
        Tun2HttpVpnService.timeLimitMillis = 0;
        // Clearing the current dialog lets awaitResultDialog wait for a new answer instead of
        // returning an old one.
        ServerConfigClient.INSTANCE.setCurrentDialog(null);
    }

    @After
    public void tearDown() {
        this.backend.stop();
    }

    private HomeFragment home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get().homeFragment;
    }

    /**
     * Polls until a dialog is set. Callers must clear the previous dialog first, as the tests do
     * between steps, or this returns the earlier dialog at once.
     */
    private AlertDialog awaitResultDialog() throws Exception {
        Backend.await(() -> ServerConfigClient.INSTANCE.getCurrentDialog() != null);
        return ServerConfigClient.INSTANCE.getCurrentDialog();
    }

    /**
     * Runs onCreate and then onStartCommand with flags 0 and start id 1. The stop command later
     * goes to the same controller with start id 2.
     */
    private ServiceController<Tun2HttpVpnService> runService(Intent intent) {
        return Robolectric.buildService(Tun2HttpVpnService.class, intent).create().startCommand(0, 1);
    }

    private String text(HomeFragment home, int id) {
        return ((TextView) home.rootView.findViewById(id)).getText().toString();
    }

    @Test
    public void connectAfterTheRewardedAdThenDisconnect() throws Exception {
        HomeFragment home = home();
        home.rootView.findViewById(R.id.connect_button).performClick();
        assertTrue(SplashActivity.eventLogger.events.contains("buttonConnect"));
        // The rewarded placeholder shows; watched to the end, it connects.
        Backend.await(() -> home.adShown);
        // Advances the main looper's clock by 15 seconds and runs the delayed posts that come due,
        // so the ad placeholder plays to its end and the connect request follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        AlertDialog connected = awaitResultDialog();
        assertEquals("Connected", shadowOf(connected).getTitle().toString());
        assertEquals("127.0.0.1", Tun2HttpVpnService.proxyHost);
        assertEquals(3128, Tun2HttpVpnService.proxyPort);
        assertEquals(1800000L, Tun2HttpVpnService.timeLimitMillis);
        // The start intent was queued on the application, not the activity. isConnected is checked
        // only after the service has run that intent.
        ServiceController<Tun2HttpVpnService> service = runService(shadowOf(this.app).getNextStartedService());
        assertTrue(home.isConnected());
        // Connecting sets the countdown to -1.
        assertEquals(-1, home.countdown);

        ServerConfigClient.INSTANCE.setCurrentDialog(null);
        home.rootView.findViewById(R.id.connect_button).performClick();
        assertTrue(SplashActivity.eventLogger.events.contains("buttonDisconnect"));
        AlertDialog disconnected = awaitResultDialog();
        assertEquals("Disconnected", shadowOf(disconnected).getTitle().toString());
        Intent stop = shadowOf(this.app).getNextStartedService();
        assertEquals("stop", stop.getAction());
        // The stop action is delivered to the same service instance as a second command, so the
        // service that was started is the one that is stopped.
        service.withIntent(stop).startCommand(0, 2);
        assertFalse(home.isConnected());
        assertEquals("Connect", text(home, R.id.connect_button));
        // After a disconnect the label shows the remaining free time, and both "remainder" and
        // "renew" are stored in the default preferences.
        assertTrue(text(home, R.id.daily_limit).startsWith("Free time left: 00:"));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(this.app).contains("remainder"));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(this.app).contains("renew"));

        // The first tap's timeout, run out after it connected, leaves the next tap its ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Ten more seconds let the first tap's pending timeout expire without effect, so this tap
        // starts a fresh wait of AD_WAIT_SECONDS.
        home.rootView.findViewById(R.id.connect_button).performClick();
        assertEquals(HomeFragment.AD_WAIT_SECONDS, home.countdown);
    }

    @Test
    public void answersOtherThanAGrantShowTheirDialogs() throws Exception {
        HomeFragment home = home();
        // The countdown is set to 0 first, so the -1 asserted later shows that the task itself
        // reset it.
        home.countdown = 0;
        this.backend.stop();
        this.backend = Backend.start(0);
        ServerConfigClient.showDialogs = true;
        // ConnectTask is run directly, without the button or the ad. showDialogs is set just
        // before, so its answers appear as dialogs.
        new ServerConfigClient.ConnectTask(null, "device-2").execute(home);
        assertEquals("Daily limit reached", shadowOf(awaitResultDialog()).getTitle().toString());
        assertEquals("Your free time for today is used up.", text(home, R.id.daily_limit));
        assertEquals(-1, home.countdown);

        // A purchase token the backend can't verify is refused.
        ServerConfigClient.INSTANCE.setCurrentDialog(null);
        // With a purchase token the backend cannot verify, the same request ends in a connection
        // error instead of a grant.
        BillingManager.purchaseToken = "unverifiable";
        new ServerConfigClient.ConnectTask(null, "device-2").execute(home);
        assertEquals("Connection error", shadowOf(awaitResultDialog()).getTitle().toString());

        // No answer at all.
        this.backend.stop();
        // With the server stopped there is no answer at all. The error dialog is found as the
        // latest alert dialog and matched by its message, not read from currentDialog.
        new ServerConfigClient.ConnectTask(null, "device-2").execute(home);
        Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("failed to load configuration"));
        assertFalse(home.isConnected());
    }

    @Test
    public void theTimeLimitEndsAFreeConnection() throws Exception {
        HomeFragment home = home();
        Tun2HttpVpnService.proxyHost = "127.0.0.1";
        Tun2HttpVpnService.proxyPort = 3128;
        Tun2HttpVpnService.timeLimitMillis = 5000;
        // The proxy settings are set by hand, so this result starts the service without asking the
        // backend; -1 is Activity.RESULT_OK.
        home.onActivityResult(1, -1, null);
        runService(shadowOf(this.app).getNextStartedService());
        assertEquals("Disconnect", text(home, R.id.connect_button));
        // Seven seconds of looper time passes the 5000 ms limit, so the service ends the
        // connection and the button label goes back to Connect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertFalse(home.isConnected());
        assertEquals("Connect", text(home, R.id.connect_button));
    }

    @Test
    public void vpnStatusBroadcastsShowTheirDialogs() {
        HomeFragment home = home();
        // Started without proxy settings, the service reports a failed start.
        runService(new Intent(this.app, Tun2HttpVpnService.class));
        // Idling delivers the failure status the service reports to the fragment, which turns it
        // into the dialog checked below.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("The VPN failed to start", shadowOf(failed).getTitle().toString());
        assertEquals("The VPN service could not start: no proxy settings", shadowOf(failed).getMessage().toString());

        // The broadcast is limited to the app's own package. Its dialog's positive button opens a
        // help page as a new task, with FLAG_ACTIVITY_NEW_TASK as the only flag.
        this.app.sendBroadcast(new Intent("com.streamingvpn.action.SAMFIRM_BUG").setPackage(this.app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog samsung = ShadowAlertDialog.getLatestAlertDialog();
        samsung.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent help = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals("https://vpnhelp.example/vpn-app-crashing-on-samsung-devices/", help.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, help.getFlags());
        assertEquals(-1, home.countdown);
    }
}
