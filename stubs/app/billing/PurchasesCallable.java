// Stand-in for the Play billing library's owned-purchases query: asks the service, hands the purchases to the callback on the main thread.
package app.billing;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.Callable;

import billingutil.BillingLogger;
import callbacks.ResultCallback;

public final class PurchasesCallable implements Callable {
    public final BillingClientImpl client;
    public final String type;
    public final ResultCallback callback;

    public PurchasesCallable(BillingClientImpl client, String type, ResultCallback callback) {
        this.client = client;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public Object call() {
        List purchases = null;
        try {
            Bundle response = this.client.service.getPurchases(3, this.client.applicationContext.getPackageName(), this.type, null);
            if (BillingLogger.getResponseCode(response, "BillingClient") == 0) {
                purchases = BillingLogger.getPurchases(response);
            }
        } catch (Exception e) {
            BillingLogger.logWarnWithError("BillingClient", "Got exception trying to get purchases; try to reconnect", e);
        }
        if (!Thread.interrupted()) {
            final List result = purchases;
            this.client.mainHandler.post(() -> this.callback.onResult(result));
        }
        return null;
    }
}
