// Stand-in for the Google ad SDK's load callback given by the app: told of the loaded ad or the load error.
package ads.core;

public abstract class LoadListener {
    public void onAdLoaded(Object ad) { }
    public void onAdFailedToLoad(Object error) { }
}
