// Stand-in for the Google ad SDK's remote load callback: hands the service's answer on to the app's listener.
package ads.core;

public final class LoadCallback {
    public final LoadListener listener;
    public final RewardedInterstitialLoader loader;

    public LoadCallback(LoadListener listener, RewardedInterstitialLoader loader) {
        this.listener = listener;
        this.loader = loader;
    }
    public void onAdLoaded(Object ad) { this.listener.onAdLoaded(ad); }
}
