// Stand-in for the ad SDK's request builder, keeping the inputs it was built from.
package ads.core;

public final class RequestBuilder extends Product {
    public RequestBuilder(Object... parts) {
        super(parts);
    }
}
