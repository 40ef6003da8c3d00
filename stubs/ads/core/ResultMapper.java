// Stand-in for the ad SDK's result mapper, under the name the code calls.
package ads.core;

public final class ResultMapper {
}
