package app.billing2;

import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdView;

import ads.FacebookAdManager;
import ads.RewardedAdManager;

public final class AdManager
{
    public AdEventListener listener;

    //shows the Facebook banner and the interstitial the rewarded ad falls back to
    public FacebookAdManager facebookAdManager;

    //loads the Google banner and shows the rewarded ad
    public RewardedAdManager rewardedAdManager;

    //if set, a rewarded ad error loads the rewarded ad once more instead of the interstitial
    public boolean retryRewardedAd = false;

    //is set while an ad is open
    public boolean adOpen = false;

    public final class RewardedAdListener implements AdEventListener
    {
        @Override
        public void onAdError()
        {
            if(AdManager.this.adOpen)
            return;

            if(AdManager.this.retryRewardedAd)
            {
                //load the rewarded ad again instead
                AdManager.this.retryRewardedAd = false;

                AdManager.this.rewardedAdManager.loadRewardedAd();
            }
            else
            AdManager.this.facebookAdManager.loadInterstitial();
        }

        @Override
        public void onAdDisplayed()
        {
            AdManager.this.adOpen = true;
            AdManager.this.listener.onAdDisplayed();
        }

        @Override
        public void onAdCompleted()
        {
            AdManager.this.adOpen = false;
            AdManager.this.listener.onAdCompleted();
        }

        @Override
        public void onAdSkipped()
        {
            AdManager.this.adOpen = false;
            AdManager.this.listener.onAdSkipped();
        }
    }

    public final class FacebookAdListener implements AdEventListener
    {
        @Override
        public void onAdError()
        {
            if(AdManager.this.adOpen)
            return;

            //show the rewarded ad instead
            AdManager.this.rewardedAdManager.showAd();
        }

        @Override
        public void onAdDisplayed()
        {
            AdManager.this.adOpen = true;
        }

        @Override
        public void onAdCompleted()
        {
            AdManager.this.adOpen = false;
            AdManager.this.listener.onAdCompleted();
        }

        @Override
        public void onAdSkipped()
        {
            AdManager.this.adOpen = false;
            AdManager.this.listener.onAdSkipped();
        }
    }

    public AdManager(FragmentActivity activity, AdEventListener listener, AdView banner, LinearLayout bannerLayout)
    {
        this.listener = listener;

        this.rewardedAdManager = new RewardedAdManager(activity, banner, new RewardedAdListener());
        this.facebookAdManager = new FacebookAdManager(activity, bannerLayout, new FacebookAdListener());
    }

    public void destroy()
    {
        this.rewardedAdManager.destroy();
        this.rewardedAdManager = null;

        this.facebookAdManager.destroy();
        this.facebookAdManager = null;
    }

    /**
     * Lets the rewarded ad manager show its ad unless an ad is already open
     *
     * @return True if the rewarded ad was shown
     */
    public boolean showRewardedAd()
    {
        //don't show ads while an ad is open
        if(this.adOpen)
        return false;

        return this.rewardedAdManager.showAd();
    }
}
