// Stand-in for the ad SDK's thread policies; the UI policy is a plain value.
package threading;

import ads.core.ThreadPolicy;

public final class ThreadPolicies {
    public static final ThreadPolicy uiPolicy = new ThreadPolicy();
}
