// Stand-in for the ad SDK's timing config value, shared through ListHelpers.
package ads.core;

public final class TimingConfig {
}
