// Stand-in for the Play Store's in-app billing service interface, as the billing library calls it.
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IInAppBillingService extends IInterface {
    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus) throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, Bundle extras) throws RemoteException;

    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

    Bundle getPurchaseHistory(String packageName, String type, String continuationToken) throws RemoteException;

    Bundle acknowledgePurchase(String packageName, String purchaseToken, Bundle extras) throws RemoteException;

    abstract class Stub extends Binder implements IInAppBillingService {
        public static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

        protected Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IInAppBillingService asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IInAppBillingService) {
                return (IInAppBillingService) local;
            }
            // Any binder that is null or not in this process throws here, whereas an
            // AIDL-generated asInterface returns null for a null binder and wraps a remote one in
            // a proxy.
            throw new IllegalStateException("Only an in-process billing service can be bound here.");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
