// Stand-in for the ad SDK's shared executors, under the names the code calls.
package ads.core;

public final class t20 {
    public static final s20 a = new s20();
    public static final s20 f = new s20();
}
