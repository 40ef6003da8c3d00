// Stand-in for the ad SDK's response checker, under the name the code calls.
package ads.core;

public final class ResponseChecker {
}
