// Stand-in for the ad SDK's request handler product.
package ads.core;

public final class RequestHandler extends Product {
    public RequestHandler(Object... parts) {
        super(parts);
    }
}
