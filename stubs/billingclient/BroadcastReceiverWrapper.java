// Stand-in for the Play billing library's purchases-updated receiver: reads the purchases the store broadcasts.
package billingclient;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.PurchasesUpdatedListener;

import billingutil.BillingLogger;

public final class BroadcastReceiverWrapper extends BroadcastReceiver {
    public final BroadcastController controller;
    public final PurchasesUpdatedListener listener;
    public boolean registered;

    BroadcastReceiverWrapper(BroadcastController controller, PurchasesUpdatedListener listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (BillingLogger.getResponseCode(extras, "BillingBroadcastManager") != 0) {
            this.listener.onPurchasesUpdated(null);
            return;
        }
        this.listener.onPurchasesUpdated(BillingLogger.getPurchases(extras));
    }
}
