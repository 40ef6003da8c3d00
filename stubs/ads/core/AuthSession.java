// Stand-in for the ad SDK's auth session, keeping the inputs it was built from.
package ads.core;

public final class AuthSession extends Product {
    public AuthSession(Object... parts) {
        super(parts);
    }
}
