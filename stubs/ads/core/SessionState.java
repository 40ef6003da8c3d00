// Stand-in for the ad SDK's session state product.
package ads.core;

final class SessionState extends Product {
    SessionState(Object... parts) {
        super(parts);
    }
}
