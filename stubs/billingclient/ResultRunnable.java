// Stand-in for the Play billing library's task reporting a failed buy flow to the purchases-updated listener.
package billingclient;

import app.billing.BillingClientImpl;
import app.billing.BillingResult;
import billingutil.BillingLogger;

public final class ResultRunnable implements Runnable {
    public final BillingClientImpl client;
    public final int kind;
    public final BillingResult result;

    public ResultRunnable(BillingClientImpl client, int kind, BillingResult result) {
        this.client = client;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void run() {
        BillingLogger.logWarn("BillingClient", "Billing flow failed: " + this.result);
        this.client.controller.receiver.listener.onPurchasesUpdated(null);
    }
}
