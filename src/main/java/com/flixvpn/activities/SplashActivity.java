package com.flixvpn.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.TextView;

import com.flixvpn.R;

import analytics.EventLogger;

import app.billing2.BillingManager;
import app.promo.PromoLoader;
import app.promo.RewardIdCallback;
import app.tasks.ConfigRunnable;
import app.ui.listeners.FetchResultConsumer;

import network.HttpFetcher;

import splash.StartupTask;

/**
 * Loads the server configuration, the rewarded-ad unit id and the promo code, then opens the
 * intro on a first run and the home screen otherwise.
 */
public class SplashActivity extends Activity {

    /**
     * Told whether the promo code fetch found a new code ("firstRun") or that the device used one
     * already ("reinstall").
     */
    public interface PromoListener {
        void onPromoStatus(String status);
    }

    public static final EventLogger eventLogger = new EventLogger();

    // The last promo status reported; the home screen reads it to decide on the rating dialog.
    public static String promoStatus;

    public static PromoListener promoListener = new PromoListener() {
        @Override
        public void onPromoStatus(String status) {
            promoStatus = status;
        }
    };

    public static boolean mainActivityStarted = false;

    public static boolean showTrialAfterIntro = false;

    private static final String REWARD_ID_URL = "https://ads-config.example/rewid.php?di=";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        updateStatus(0);
        new Thread(new ConfigRunnable(3, new FetchResultConsumer(this))).start();
    }

    /**
     * Called off the main thread once the configuration is loaded: fetches the promo code and the
     * rewarded-ad unit id; the latter's callback finishes start-up.
     */
    public void proceed(int step) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateStatus(1);
                PromoLoader.fetchPromo(SplashActivity.this);
                String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                HttpFetcher.fetch(REWARD_ID_URL + androidId, new RewardIdCallback(new StartupTask(SplashActivity.this)));
            }
        });
    }

    /**
     * 0 and 1 show the loading step; 2 ends start-up and opens the next screen.
     */
    public void updateStatus(int status) {
        TextView statusView = findViewById(R.id.splash_status);
        if (status == 0) {
            statusView.setText(R.string.splash_loading_config);
            return;
        }
        if (status == 1) {
            statusView.setText(R.string.splash_loading);
            return;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (prefs.getBoolean("first_run", true)) {
            prefs.edit().putBoolean("first_run", false).apply();
            // A free user is offered the trial right after the intro.
            showTrialAfterIntro = !BillingManager.isPremium();
            startActivity(new Intent(this, IntroActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
            mainActivityStarted = true;
        }
        finish();
    }
}
