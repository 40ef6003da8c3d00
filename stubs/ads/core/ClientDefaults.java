// Stand-in for the ad SDK's client defaults, under the name the code calls.
package ads.core;

public final class ClientDefaults {
}
