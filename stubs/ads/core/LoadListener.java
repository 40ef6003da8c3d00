// Stand-in for the Google ad SDK's load callback given by the app: told of the loaded ad.
package ads.core;

public abstract class LoadListener {
    public void onAdLoaded(Object ad) { }
}
