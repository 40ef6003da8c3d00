// Stand-in for the ad SDK's OverlayHandler listener interface.
package overlay;

public interface OverlayHandler {
    void handle();
}
