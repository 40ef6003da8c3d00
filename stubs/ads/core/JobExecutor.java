// Stand-in for the ad SDK's task executor, under the name the code calls.
package ads.core;

public final class JobExecutor {
}
