// Stand-in for the ad SDK's timeouts, under the name the code calls.
package ads.core;

public final class Timeouts {
}
