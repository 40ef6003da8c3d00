// Stand-in for the ad SDK's HTTP policies; the standard one is a plain value.
package policy;

public final class Policies {
    public static final Object standard = new Object();
}
