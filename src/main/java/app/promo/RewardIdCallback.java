/*
 * Stores a fetched rewarded ad unit id on the ad manager when the reply is non-null, then logs the
 * result. It runs the startup task in both cases, so startup continues even when the fetch fails.
 */
package app.promo;

import android.util.Log;

import ads.RewardedAdManager;

import network.ResponseCallback;

import splash.StartupTask;

public final class RewardIdCallback implements ResponseCallback {
    public final Runnable onDone;

    public RewardIdCallback(StartupTask task) {
        this.onDone = task;
    }

    @Override
    public void onResponse(String response) {
        String message = "Failed to load RewID";
        if (response != null) {
            RewardedAdManager.adUnitId = response;
            message = "RewID loaded";
        }
        Log.d("SplashActivity", message);
        this.onDone.run();
    }
}
