// Stand-in for the ad SDK's LifecycleHandler listener interface.
package ads.core;

public interface LifecycleHandler {
    void handle();
}
