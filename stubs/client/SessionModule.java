// Stand-in for the ad SDK's session module; AppComponent reads its output options.
package client;

public final class SessionModule {
    public Object outputOptions;
}
