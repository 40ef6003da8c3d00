// Stand-in for the ad SDK's listener dispatch interface.
package ads.core;

public interface ListenerDispatcher {
    void dispatch(Object listener);
}
