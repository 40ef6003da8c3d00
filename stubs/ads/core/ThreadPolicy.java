// Stand-in for the ad SDK's thread policy value.
package ads.core;

public final class ThreadPolicy {
}
