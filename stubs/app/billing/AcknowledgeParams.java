// Stand-in for the Play billing library's acknowledge parameters, under the name the code calls.
package app.billing;

public final class AcknowledgeParams {
    public String purchaseToken;

    public AcknowledgeParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
