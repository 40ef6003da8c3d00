// Stand-in for the ad SDK's listener invoke interface.
package ads.core;

public interface ListenerCallback {
    void invoke(Object listener);
}
