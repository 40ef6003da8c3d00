package ads;

import android.app.Activity;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.billing2.AdEventListener;
import app.billing2.AdManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.billing.b0_2;

import w3.q2_2;
import w3.r2_2;
import w3.r_2;
import w3.s2_2;

import ads.core.a20;
import ads.core.bl;
import ads.core.ct;
import ads.core.j20;
import ads.core.sj;

/**
 * Starts a rewarded ad load on construction and shows the ad as soon as it arrives, reporting
 * completion, skip or error through callback.
 */
public final class RewardedAdManager {
    public final Activity activity;
    public AdView adView;
    public AdEventListener callback;
    public final RewardListener rewardListener;
    public boolean rewardEarned;
    public final LoadCallback loadCallback;
    public boolean loading;
    public long lastLoadTime;
    public RewardedAd rewardedAd;
    public final ContentCallback contentCallback;


    public RewardedAdManager(final FragmentActivity activity, AdView adView, AdManager.RewardedAdListener callback) {
        this.loadCallback = new LoadCallback();
        this.loading = false;
        // -1 means no load has started yet.
        this.lastLoadTime = -1;
        this.rewardEarned = false;
        this.rewardListener = new RewardListener();
        this.contentCallback = new ContentCallback();
        this.activity = activity;
        this.adView = adView;
        this.callback = callback;

        // Starts the Mobile Ads SDK initialization unless it is already running or done
        NoOpCallback initListener = new NoOpCallback();
        s2_2 settings = s2_2.c();
        boolean startInit = false;
        // Only the first caller that finds neither flag set starts initialization; c is set under
        // the lock, so later callers only queue their listener.
        synchronized (settings.a) {
            if (settings.c) {
                settings.b.add(initListener);
            } else if (!settings.d) {
                settings.c = true;
                settings.b.add(initListener);
                startInit = true;
            } else {
                settings.b();
            }
        }
        if (startInit) {
            // The context is checked only by the call that starts initialization.
            if (activity == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            synchronized (settings.e) {
                try {
                    // lets the compiler accept the RemoteException handler
                    if (false) {
                        throw (RemoteException) null;
                    }
                    settings.a(activity);
                    settings.f.P3(new r2_2(settings));
                    settings.f.l4(new ct());
                } catch (RemoteException e) {
                    j20.h("MobileAdsSettingManager initialization failed", e);
                }
                sj.a(activity);
                // Initialization runs on one of two executors or, failing both conditions, on the
                // calling thread.
                if ((Boolean) bl.a.d() && (Boolean) r_2.d.c.a(sj.g9)) {
                    j20.b("Initializing on bg thread");
                    a20.a.execute(new b0_2(settings, activity));
                } else if ((Boolean) bl.b.d() && (Boolean) r_2.d.c.a(sj.g9)) {
                    a20.b.execute(new q2_2(settings, activity));
                } else {
                    j20.b("Initializing on calling thread");
                    settings.e(activity);
                }
            }
        }

        adView.loadAd(new AdRequest.Builder().build());
        loadRewardedAd();
    }

    public final void loadRewardedAd() {
        if (this.loading) {
            // a load still pending after 3 s is reported as an error
            if (System.currentTimeMillis() - this.lastLoadTime > 3000) {
                // Once reported, the load is given up: the next call starts a new one.
                this.lastLoadTime = System.currentTimeMillis();
                this.loading = false;
                this.callback.onAdError();
            }
        } else {
            this.loading = true;
            this.lastLoadTime = System.currentTimeMillis();
            // loading stays true until LoadCallback.onAdLoaded clears it or the pending check gives it up.
            RewardedAd.load(this.activity, adUnitId, new AdRequest.Builder().build(), this.loadCallback);
        }
    }

    public static String adUnitId = "ca-app-pub-0000000000000000/0000000000";


    public final void destroy() {
        this.rewardedAd = null;
        if (this.adView != null) {
            this.adView.destroy();
            this.adView = null;
        }
    }

    public final boolean showAd() {
        // With no ad yet this starts or checks a load and returns false; the ad is then shown from
        // LoadCallback when it arrives.
        if (this.rewardedAd == null) {
            loadRewardedAd();
            return false;
        }
        this.rewardedAd.setFullScreenContentCallback(this.contentCallback);
        this.rewardedAd.show(this.activity, this.rewardListener);
        return true;
    }

    public final class LoadCallback extends RewardedAdLoadCallback {

        @Override
        public void onAdLoaded(@NonNull RewardedAd ad) {
            RewardedAdManager.this.loading = false;
            RewardedAdManager.this.rewardedAd = ad;
            // Shows at once, so every successful load leads straight to display.
            RewardedAdManager.this.showAd();
        }

        // Load failures are not reported here; the loading flag stays set until the pending check
        // in loadRewardedAd reports it.
        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        }

    }

    public final class ContentCallback extends FullScreenContentCallback {

        @Override
        public void onAdDismissedFullScreenContent() {
            // rewardEarned still false means RewardListener.onUserEarnedReward did not run first,
            // so this counts as a skip; clearing the flag prepares the next show. The ad is spent:
            // the next show loads a new one.
            if (!RewardedAdManager.this.rewardEarned) {
                RewardedAdManager.this.callback.onAdSkipped();
            }
            RewardedAdManager.this.rewardEarned = false;
            RewardedAdManager.this.rewardedAd = null;
        }


    }

    public final class RewardListener implements OnUserEarnedRewardListener {

        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            // Set before reporting completion so a later
            // ContentCallback.onAdDismissedFullScreenContent does not also report a skip.
            RewardedAdManager.this.rewardEarned = true;
            RewardedAdManager.this.callback.onAdCompleted();
        }


    }
}
