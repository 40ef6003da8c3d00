/*
 * Runs the home screen's connect flow as a small state machine kept in countdown: -1 is idle, a
 * positive value means a tap is waiting for its rewarded ad, and 0 means the backend is being
 * asked. Runnables in the homescreen package start a tap, retry requestConnect each second and
 * reset to idle. This class routes premium users, ad failures and ad results into connect. Once
 * connected, statusCheck polls the VPN service each second to keep the button label right.
 */
package com.flixvpn.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.flixvpn.R;
import com.flixvpn.activities.SplashActivity;
import com.google.android.gms.ads.AdView;

import app.billing2.AdEventListener;
import app.billing2.AdManager;
import app.billing2.BillingManager;
import app.promo.ServerConfigClient;
import app.ui.listeners.NavigationClickListener;

import homescreen.ConnectClickListener;
import homescreen.IdleStateReset;
import homescreen.PromoRatingClaimListener;
import homescreen.RateDialogListener;
import homescreen.RatingRefuseListener;
import homescreen.VpnStatusReceiver;

import tun.proxy.service.Tun2HttpVpnService;

/**
 * The home screen: connects and disconnects the VPN, free users after a rewarded ad.
 */
public class HomeFragment extends Fragment implements AdEventListener {

    // Seconds a connect tap waits for its ad; -1 while idle, 0 while the backend is asked.
    public static final int AD_WAIT_SECONDS = 20;

    /**
     * Written by FragmentStateUpdate (20), connect (0) and IdleStateReset (-1); AdRetryLoop keeps
     * posting requestConnect while it is above 0.
     */
    public int countdown = -1;
    public Thread retryThread;
    public int retryCount;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Kind 2 of IdleStateReset: calling run returns every tap field to idle and refreshes the
     * button, as onAdSkipped does directly.
     */
    public final Runnable timeoutTask = new IdleStateReset(2, this);
    public int adAttempts;
    public boolean adsFailed;
    public TextView dailyLimitView;
    public View rootView;
    public AdManager adManager;
    public int connectButtonLabel = R.string.button_connect_enable;

    // Set once the ad of the current tap is shown; its end, not another ask, connects.
    public boolean adShown;

    private Button connectButton;
    private VpnStatusReceiver statusReceiver;

    // Turns the button back once the service has stopped, e.g. when its time limit ran out.
    private final Runnable statusCheck = new Runnable() {
        // Reposts itself only while connected. Once the service stops, the check is not posted
        // again, so it must be restarted after each new connection, as onActivityResult does.
        @Override
        public void run() {
            boolean connected = isConnected();
            // Leaves the button alone during a tap so the tap's progress state is not overwritten.
            if (countdown == -1) {
                updateConnectButton(connected);
            }
            if (connected) {
                mainHandler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_home, container, false);
        this.dailyLimitView = this.rootView.findViewById(R.id.daily_limit);
        this.connectButton = this.rootView.findViewById(R.id.connect_button);
        this.connectButton.setOnClickListener(new ConnectClickListener(this));
        this.rootView.findViewById(R.id.main_premium).setOnClickListener(new NavigationClickListener(1, this));
        updateConnectButton(isConnected());
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.statusReceiver = new VpnStatusReceiver(this);
        IntentFilter filter = new IntentFilter("com.streamingvpn.action.FAILED_TO_START");
        filter.addAction("com.streamingvpn.action.SAMFIRM_BUG");
        // The flags overload of registerReceiver exists from API 33; RECEIVER_NOT_EXPORTED limits
        // the receiver to broadcasts from the app itself and the system.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(this.statusReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(this.statusReceiver, filter);
        }
        // Restarts status polling when the view is created again while the tunnel is still up.
        if (isConnected()) {
            this.mainHandler.postDelayed(this.statusCheck, 1000);
        }
        showRatingIfDue();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onViewCreated; removeCallbacksAndMessages(null) drops
        // every pending statusCheck, timeout and retry post on this handler.
        getActivity().unregisterReceiver(this.statusReceiver);
        this.mainHandler.removeCallbacksAndMessages(null);
        if (this.adManager != null) {
            this.adManager.destroy();
            this.adManager = null;
        }
    }

    public boolean isConnected() {
        return Tun2HttpVpnService.isRunning();
    }

    /**
     * The ad gate of a connect tap: premium users, or a tap whose ad failed, go straight to the
     * backend; free users get the rewarded ad first, whose completion connects.
     */
    public void requestConnect() {
        // Idle, or the backend is being asked already.
        if (this.countdown <= 0) {
            return;
        }
        // adManager stays null until initAds runs, and without it no ad can gate the tap.
        if (BillingManager.isPremium() || this.adsFailed || this.adManager == null) {
            connect();
            return;
        }
        // While this tap's ad is on screen, the once-a-second retries from AdRetryLoop must not
        // show another one.
        if (this.adShown) {
            return;
        }
        this.adAttempts++;
        // If showRewardedAd returns false, adShown stays false, so the next retry tries again and
        // adAttempts grows by one each time.
        this.adShown = this.adManager.showRewardedAd();
    }

    private void connect() {
        // Setting 0 first makes requestConnect, onAdCompleted and onAdSkipped ignore the tap from
        // here on, so a late ad event cannot start a second backend request.
        this.countdown = 0;
        showProgress();
        ServerConfigClient.showDialogs = true;
        String androidId = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        new ServerConfigClient.ConnectTask(null, androidId).execute(this);
    }

    public void showProgress() {
        this.rootView.findViewById(R.id.connect_progress).setVisibility(View.VISIBLE);
    }

    public void dismissProgress() {
        this.rootView.findViewById(R.id.connect_progress).setVisibility(View.GONE);
    }

    public void updateConnectButton(boolean connected) {
        this.connectButton.setText(connected ? R.string.button_disconnect : this.connectButtonLabel);
    }

    public void initAds() {
        // Returns early while an AdManager exists; onDestroy destroys it and clears the field.
        if (this.adManager != null) {
            return;
        }
        this.rootView.findViewById(R.id.ad_container).setVisibility(View.VISIBLE);
        FrameLayout googleBanner = this.rootView.findViewById(R.id.google_banner);
        LinearLayout facebookBanner = this.rootView.findViewById(R.id.facebook_banner);
        // Both banner containers are emptied before a new AdView is added, so each holds at most
        // one banner.
        googleBanner.removeAllViews();
        facebookBanner.removeAllViews();
        AdView adView = new AdView(getActivity());
        googleBanner.addView(adView);
        this.adManager = new AdManager(getActivity(), this, adView, facebookBanner);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 is the VPN permission: granted, the tunnel starts with the backend's settings.
        if (requestCode != 1 || resultCode != Activity.RESULT_OK) {
            return;
        }
        // ContextCompat.startForegroundService falls back to a plain startService below API 26.
        ContextCompat.startForegroundService(getActivity(), new Intent(getActivity(), Tun2HttpVpnService.class).setAction("start"));
        updateConnectButton(true);
        // Removing before posting keeps a single statusCheck chain running, even if one was
        // already pending.
        this.mainHandler.removeCallbacks(this.statusCheck);
        this.mainHandler.postDelayed(this.statusCheck, 1000);
    }

    @Override
    public void onAdError() {
    }

    @Override
    public void onAdDisplayed() {
    }

    @Override
    public void onAdCompleted() {
        // The ad was watched to the end: the waiting tap connects.
        if (this.countdown > 0) {
            connect();
        }
    }

    @Override
    public void onAdSkipped() {
        // Closed early: the tap is dropped, and so is its pending timeout.
        if (this.countdown > 0) {
            // retryCount counts skipped ads. timeoutTask then sets countdown to -1 at once, which
            // also ends AdRetryLoop's loop.
            this.retryCount++;
            this.timeoutTask.run();
        }
    }

    /**
     * Offers the promo code to a user who rated, else asks a user who got a new promo code at
     * start-up to rate the app, once.
     */
    private void showRatingIfDue() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // A pending rating reward takes precedence, so the rate prompt appears only when no reward
        // is waiting.
        if (prefs.getBoolean("rate_app_reward", false)) {
            showPromoDialog();
        } else if ("firstRun".equals(SplashActivity.promoStatus) && prefs.getBoolean("rate_app", true)) {
            // rate_app defaults to true and is written false before the dialog shows, so the
            // prompt appears at most once, even if the user dismisses it.
            prefs.edit().putBoolean("rate_app", false).apply();
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.rate_title)
                    .setMessage(R.string.rate_message)
                    .setPositiveButton(R.string.rate_button, new RateDialogListener(this, prefs))
                    .setNegativeButton(R.string.not_now, null)
                    .show();
        }
    }

    public void showPromoDialog() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.promo_title)
                .setMessage(getPromoMessage(prefs))
                .setPositiveButton(R.string.promo_claim, new PromoRatingClaimListener(this, prefs))
                .setNegativeButton(R.string.promo_refuse, new RatingRefuseListener())
                .show();
    }

    private String getPromoMessage(SharedPreferences prefs) {
        // Fills the message with the stored promo code, or with an empty string when nothing was
        // saved under promocode_fetch.
        return getResources().getString(R.string.promo_message, prefs.getString("promocode_fetch", ""));
    }
}
