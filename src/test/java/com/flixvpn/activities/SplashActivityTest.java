/*
 * Runs the splash screen against a local backend that is started for each test. Start-up must load
 * the server config, the promo text and the ad unit, record the device's promo code, and open the
 * intro on the first start and the home screen after that. The promo status and the started flag
 * are reset, and android_id is fixed so that the backend sees the same device on both starts.
 * tearDown stops the server.
 */
package com.flixvpn.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.TextView;

import com.flixvpn.Backend;
import com.flixvpn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import ads.RewardedAdManager;
import app.promo.PromoState;
import app.promo.ServerConfigClient;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // An allowance of 1800 seconds is the 30 minutes that getFreshConnectMinutes is checked to
        // return.
        this.backend = Backend.start(1800);
        SplashActivity.promoStatus = null;
        SplashActivity.mainActivityStarted = false;
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "device-1");
    }

    @After
    public void tearDown() {
        this.backend.stop();
    }

    /**
     * Sets up a splash activity, waits until it starts another activity, checks that the splash is
     * finishing, and returns the started intent.
     */
    private Intent startUp() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowActivity splash = shadowOf(controller.get());
        Intent[] next = new Intent[1];
        Backend.await(() -> (next[0] = splash.getNextStartedActivity()) != null);
        assertTrue(controller.get().isFinishing());
        return next[0];
    }

    @Test
    public void startUpLoadsConfigAndPromoThenOpensIntroOnceThenHome() throws Exception {
        assertEquals(IntroActivity.class.getName(), startUp().getComponent().getClassName());
        assertEquals(30, ServerConfigClient.INSTANCE.getFreshConnectMinutes());
        assertEquals("Free users get 30 minutes a day", PromoState.promoCode);
        assertTrue(RewardedAdManager.adUnitId.startsWith("ca-app-pub-0000000000000000/"));
        // The promo status is set by background work after the next screen opens, so the test
        // waits for it. The fetched code stored in preferences is 10 characters long.
        Backend.await(() -> "firstRun".equals(SplashActivity.promoStatus));
        String code = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("promocode_fetch", null);
        assertEquals(10, code.length());

        // The next start goes to the home screen, and the device's promo code is used up.
        assertEquals(MainActivity.class.getName(), startUp().getComponent().getClassName());
        assertTrue(SplashActivity.mainActivityStarted);
        Backend.await(() -> "reinstall".equals(SplashActivity.promoStatus));
        // rate_app is read with a default of true, so this passes only if the second start wrote
        // false.
        assertTrue(!PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("rate_app", true));
    }

    @Test
    public void unreachableServerShowsTheFailureOnTheSplash() throws Exception {
        // Stopping the server first makes the fetch fail. The splash then shows a status
        // containing "code 1", logs failedToFetchData and starts no activity.
        this.backend.stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView status = splash.findViewById(R.id.splash_status);
        Backend.await(() -> status.getText().toString().contains("code 1"));
        assertTrue(SplashActivity.eventLogger.events.contains("failedToFetchData"));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
