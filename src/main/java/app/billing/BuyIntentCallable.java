package app.billing;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.Callable;

/**
 * Requests a buy intent through the service. A RemoteException reaches callers of the Future
 * wrapped in an ExecutionException.
 */
public final class BuyIntentCallable implements Callable {
    public final BillingClientImpl client;
    public final Bundle extras;
    public final int apiVersion;
    public final String sku;
    public final String type;

    public BuyIntentCallable(BillingClientImpl billingClientImpl, int apiVersion, String sku, String type, PurchaseParams params, Bundle bundle) {
        this.client = billingClientImpl;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.type = type;
        this.extras = bundle;
    }

    @Override
    public final Object call() throws RemoteException {
        // The package name always comes from the application context.
        return this.client.service.getBuyIntent(this.apiVersion, this.client.applicationContext.getPackageName(), this.sku, this.type, this.extras);
    }
}
