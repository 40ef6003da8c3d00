package app.billing;

import android.os.RemoteException;

import java.util.concurrent.Callable;

/**
 * Fetches purchase history for one type, using the given page token. A RemoteException reaches
 * callers of the Future wrapped in an ExecutionException.
 */
public final class PurchaseHistoryCallable implements Callable {
    public final String type;
    public final BillingClientImpl client;
    public final String pageToken;

    public PurchaseHistoryCallable(BillingClientImpl billingClientImpl, String type, String pageToken) {
        this.client = billingClientImpl;
        this.type = type;
        this.pageToken = pageToken;
    }

    @Override
    public final Object call() throws RemoteException {
        return this.client.service.getPurchaseHistory(this.client.applicationContext.getPackageName(), this.type, this.pageToken);
    }
}
