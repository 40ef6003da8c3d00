// Stand-in for the Play billing library's SKU details query: asks the service, hands the details to the callback on the main thread.
package app.billing;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import billingutil.BillingLogger;
import callbacks.ResultCallback;

public final class SkuDetailsCallable implements Callable {
    public final BillingClientImpl client;
    public final String type;
    public final ArrayList<String> skus;
    public final ResultCallback callback;

    public SkuDetailsCallable(BillingClientImpl client, String type, ArrayList<String> skus, ResultCallback callback) {
        this.client = client;
        this.type = type;
        this.skus = skus;
        this.callback = callback;
    }

    @Override
    public Object call() {
        ArrayList<SkuDetails> details = null;
        try {
            Bundle request = new Bundle();
            request.putStringArrayList("ITEM_ID_LIST", this.skus);
            request.putString("playBillingLibraryVersion", this.client.clientVersion);
            Bundle response = this.client.service.getSkuDetails(3, this.client.applicationContext.getPackageName(), this.type, request);
            ArrayList<String> list = response.getStringArrayList("DETAILS_LIST");
            if (BillingLogger.getResponseCode(response, "BillingClient") == 0 && list != null) {
                details = new ArrayList<>();
                for (String json : list) {
                    details.add(new SkuDetails(json));
                }
            }
        } catch (Exception e) {
            BillingLogger.logWarnWithError("BillingClient", "querySkuDetailsAsync got a remote exception (try to reconnect).", e);
            details = null;
        }
        if (!Thread.interrupted()) {
            final ArrayList<SkuDetails> result = details;
            this.client.mainHandler.post(() -> this.callback.onResult(result));
        }
        return null;
    }
}
