// Stand-in for the ad SDK's work executor value.
package ads.core;

public final class WorkExecutor {
}
