// Stand-in for the ad SDK's session module, one per component.
package ads.session;

public final class SessionModule {
}
