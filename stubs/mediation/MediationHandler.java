// Stand-in for the ad SDK's MediationHandler listener interface.
package mediation;

public interface MediationHandler {
    void handle();
}
