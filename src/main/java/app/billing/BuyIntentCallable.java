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
        BillingClientImpl billingClient = this.client;
        int version = this.apiVersion;
        String skuId = this.sku;
        String skuType = this.type;
        Bundle bundle = this.extras;
        // The package name always comes from the application context.
        return billingClient.service.getBuyIntent(version, billingClient.applicationContext.getPackageName(), skuId, skuType, bundle);
    }
}
