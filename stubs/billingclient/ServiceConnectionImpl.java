// Stand-in for the Play billing library's service connection: takes the bound service, checks its features, reports setup.
package billingclient;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.vending.billing.IInAppBillingService;

import app.billing.BillingClientImpl;
import app.billing.BillingResult;
import billingutil.BillingLogger;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final BillingClientImpl client;
    public final BillingClientStateListener listener;

    public ServiceConnectionImpl(BillingClientImpl client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        BillingLogger.logVerbose("BillingClient", "Billing service connected.");
        BillingClientImpl client = this.client;
        IInAppBillingService service = IInAppBillingService.Stub.asInterface(binder);
        client.service = service;
        String packageName = client.applicationContext.getPackageName();
        BillingResult result;
        try {
            int highest = 0;
            for (int version = 3; version <= 17 && service.isBillingSupported(version, packageName, "subs") == 0; version++) {
                highest = version;
            }
            client.subscriptionsSupported = highest >= 3;
            client.extraParamsSupported = highest >= 6;
            client.version9Supported = highest >= 9;
            client.subscriptionOffersSupported = highest >= 12;
            client.multiItemPurchasesSupported = highest >= 14;
            client.version15Supported = highest >= 15;
            client.productDetailsSupported = highest >= 17;
            if (highest < 3 && service.isBillingSupported(3, packageName, "inapp") != 0) {
                result = BillingResponses.BILLING_UNAVAILABLE;
            } else {
                client.serviceConnection = this;
                client.connectionState = 2;
                result = BillingResponses.OK;
            }
        } catch (Exception e) {
            BillingLogger.logWarnWithError("BillingClient", "Exception while checking if billing is supported; try to reconnect", e);
            result = BillingResponses.SERVICE_DISCONNECTED;
        }
        if (result.responseCode != 0) {
            client.connectionState = 0;
            client.service = null;
        }
        this.listener.onBillingSetupFinished(result);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        BillingLogger.logWarn("BillingClient", "Billing service disconnected.");
        this.client.service = null;
        this.client.serviceConnection = null;
        this.client.connectionState = 0;
    }
}
