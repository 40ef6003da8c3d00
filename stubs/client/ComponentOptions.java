// Stand-in for the ad SDK's component options module, which AppComponent's sources are built from.
package client;

public final class ComponentOptions {
}
