/*
 * Shows Audience Network ads in two ways. The constructor adds a banner with a height of 50 to the
 * given layout and loads it at once. The interstitial is only created there; it loads when
 * loadInterstitial is called. The inner listener shows the interstitial as soon as it loads and
 * passes display, dismissal and error events on to the caller's callback. destroy releases both
 * ads.
 */
package ads;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import app.billing2.AdEventListener;
import app.billing2.AdManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookAdManager {
    public Context context;
    public LinearLayout layout;
    public AdView bannerView;
    public InterstitialAd interstitialAd;

    public InterstitialListener listener;
    /**
     * As an inner class, it reads the manager's interstitialAd field at load time, so it shows
     * whichever interstitial the manager holds then.
     */
    public final class InterstitialListener implements InterstitialAdListener {

        public AdEventListener callback;

        public InterstitialListener(AdManager.FacebookAdListener callback) {
            this.callback = callback;
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
            callback.onAdDisplayed();
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            // A dismissal counts as completion, whether or not the ad was clicked.
            callback.onAdCompleted();
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            callback.onAdError();
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Loading and showing are one step: each successful load shows the ad right away, so
            // callers should load only when they want it shown.
            interstitialAd.show();
        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }
    }


    public FacebookAdManager(FragmentActivity context, LinearLayout layout, AdManager.FacebookAdListener listener) {
        this.context = context;
        this.layout = layout;
        // The caller's listener is wrapped once, and every loadInterstitial call reuses the same
        // wrapper.
        this.listener = new InterstitialListener(listener);

        bannerView = new AdView(this.context,
                "FB_BANNER_PLACEMENT_ID",
                AdSize.BANNER_HEIGHT_50);
        this.layout.addView(bannerView);
        bannerView.loadAd();

        interstitialAd = new InterstitialAd(this.context,
                "FB_INTERSTITIAL_PLACEMENT_ID");

    }

    public final void destroy() {
        // The null checks and the nulling below make a second destroy call do nothing.
        if(bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
        if(interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }


    public final boolean loadInterstitial() {

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());
        // Always returns true, because success or failure only arrives later through the listener.
        return true;
    }

}
