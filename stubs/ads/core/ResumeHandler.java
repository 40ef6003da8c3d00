// Stand-in for the ad SDK's ResumeHandler listener interface.
package ads.core;

public interface ResumeHandler {
    void handle();
}
