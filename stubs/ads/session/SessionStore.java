// Stand-in for the ad SDK's session store, one per component.
package ads.session;

public final class SessionStore {
}
