package app.billing2;

import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdView;

import ads.FacebookAdManager;
import ads.RewardedAdManager;

public final class AdManager
{
    public AdEventListener listener;

    //loads ads into the layout
    public FacebookAdManager layoutLoader;

    //loads ads into the banner view
    public RewardedAdManager bannerLoader;

    //defines if a banner ad is pending
    public boolean bannerPending = false;

    //is set while an ad is open
    public boolean adPaused = false;

    public final class ForwardingAdListener implements AdEventListener
    {
        @Override
        public void onAdError()
        {
            if(AdManager.this.adPaused)
            return;

            if(AdManager.this.bannerPending)
            {
                //load the banner instead
                AdManager.this.bannerPending = false;

                AdManager.this.bannerLoader.loadRewardedAd();
            }
            else
            AdManager.this.layoutLoader.loadInterstitial();
        }

        @Override
        public void onAdDisplayed()
        {
            AdManager.this.adPaused = true;
            AdManager.this.listener.onAdDisplayed();
        }

        @Override
        public void onAdCompleted()
        {
            AdManager.this.adPaused = false;
            AdManager.this.listener.onAdCompleted();
        }

        @Override
        public void onAdSkipped()
        {
            AdManager.this.adPaused = false;
            AdManager.this.listener.onAdSkipped();
        }
    }

    public final class LayoutAdListener implements AdEventListener
    {
        @Override
        public void onAdError()
        {
            if(AdManager.this.adPaused)
            return;

            //show the banner instead
            AdManager.this.bannerLoader.showAd();
        }

        @Override
        public void onAdDisplayed()
        {
            AdManager.this.adPaused = true;
        }

        @Override
        public void onAdCompleted()
        {
            AdManager.this.adPaused = false;
            AdManager.this.listener.onAdCompleted();
        }

        @Override
        public void onAdSkipped()
        {
            AdManager.this.adPaused = false;
            AdManager.this.listener.onAdSkipped();
        }
    }

    public AdManager(FragmentActivity activity, AdEventListener listener, AdView banner, LinearLayout bannerLayout)
    {
        this.listener = listener;

        this.bannerLoader = new RewardedAdManager(activity, banner, new ForwardingAdListener());
        this.layoutLoader = new FacebookAdManager(activity, bannerLayout, new LayoutAdListener());
    }

    public void destroy()
    {
        this.bannerLoader.destroy();
        this.bannerLoader = null;

        this.layoutLoader.destroy();
        this.layoutLoader = null;
    }

    /**
     * Lets the banner loader show an ad unless an ad is already open
     *
     * @return True if the banner loader showed an ad
     */
    public boolean isAdAvailable()
    {
        //don't show ads while an ad is open
        if(this.adPaused)
        return false;

        return this.bannerLoader.showAd();
    }
}
