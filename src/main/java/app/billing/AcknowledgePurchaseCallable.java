package app.billing;

import android.os.Bundle;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.vending.billing.IInAppBillingService;

import java.util.concurrent.Callable;

import billingclient.BillingResponses;
import billingutil.BillingLogger;

/**
 * Acknowledges a purchase and always reports exactly one result to the listener. It returns null.
 */
public final class AcknowledgePurchaseCallable implements Callable {
    public final BillingClientImpl client;
    public final AcknowledgePurchaseParams params;
    public final androidx.activity.e listener;

    public AcknowledgePurchaseCallable(BillingClientImpl billingClientImpl, AcknowledgePurchaseParams acknowledgeParams, androidx.activity.e acknowledgePurchaseResponseListener) {
        this.client = billingClientImpl;
        this.params = acknowledgeParams;
        this.listener = acknowledgePurchaseResponseListener;
    }

    @Override
    public final Object call() {
        BillingResult result;
        Bundle response;
        BillingClientImpl billingClient = this.client;
        AcknowledgePurchaseParams acknowledgeParams = this.params;
        androidx.activity.e acknowledgePurchaseResponseListener = this.listener;
        // getClass() acts only as a null check on the client.
        billingClient.getClass();
        try {
            IInAppBillingService service = billingClient.service;
            String packageName = billingClient.applicationContext.getPackageName();
            String purchaseToken = acknowledgeParams.purchaseToken;
            String version = billingClient.clientVersion;
            Bundle bundle = new Bundle();
            bundle.putString("playBillingLibraryVersion", version);
            response = service.acknowledgePurchase(packageName, purchaseToken, bundle);
        } catch (Exception e) {
            BillingLogger.logWarnWithError("BillingClient", "Error acknowledge purchase!", e);
            result = BillingResponses.SERVICE_DISCONNECTED;
            acknowledgePurchaseResponseListener.getClass();
            androidx.activity.e.onAcknowledgePurchaseResponse(result);
            return null;
        }
        result = new BillingResult();
        // The code and message are both parsed from the service's response bundle.
        result.responseCode = BillingLogger.getResponseCode(response, "BillingClient");
        result.debugMessage = BillingLogger.getDebugMessage(response, "BillingClient");
        acknowledgePurchaseResponseListener.getClass();
        androidx.activity.e.onAcknowledgePurchaseResponse(result);
        return null;
    }
}
