// Stand-in for the Play billing library's connection state listener, under the name the code calls.
package billingclient;

import app.billing.BillingResult;

public interface ConnectionListener {
    void onSetupFinished(BillingResult result);
}
