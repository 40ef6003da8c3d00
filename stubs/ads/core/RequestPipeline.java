// Stand-in for the ad SDK's request queue, under the name the code calls.
package ads.core;

public final class RequestPipeline {
}
