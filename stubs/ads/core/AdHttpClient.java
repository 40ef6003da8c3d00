// Stand-in for the ad SDK's HTTP client product, built from the client set.
package ads.core;

public final class AdHttpClient extends Product {
    public AdHttpClient(Object... parts) {
        super(parts);
    }
}
