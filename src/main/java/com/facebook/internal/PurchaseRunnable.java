/*
 * Runs one deferred billing step chosen by its kind code. For kind 1 it acknowledges the purchase
 * with the given token through the manager's billing client, on that client's handler. Any other
 * kind does nothing.
 */
package com.facebook.internal;

import androidx.activity.e;

import com.android.billingclient.api.AcknowledgePurchaseParams;

import app.billing.AcknowledgePurchaseCallable;
import app.billing.BillingClientImpl;
import app.billing2.BillingManager;

public final class PurchaseRunnable implements Runnable {
    public final BillingManager manager;
    public final int kind;
    public final String purchaseToken;

    public PurchaseRunnable(BillingManager manager, int kind, String purchaseToken) {
        this.manager = manager;
        this.kind = kind;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public void run() {
        // Kind 1: acknowledges the purchase, so that the store doesn't refund it.
        if (this.kind != 1) {
            return;
        }
        BillingClientImpl client = this.manager.billingClient;
        // The params carry only the purchase token. No runnable is passed where the other callers
        // of submitAsyncTask hand one in.
        client.submitAsyncTask(new AcknowledgePurchaseCallable(client, new AcknowledgePurchaseParams(this.purchaseToken), new e()),
                30000L, null, client.getHandler());
    }
}
