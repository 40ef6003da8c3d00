// Stand-in for the ad SDK's track info, under the name the code calls.
package ads.core;

public final class TrackInfo {
}
