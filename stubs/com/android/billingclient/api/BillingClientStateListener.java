// Stand-in for the Play billing library's connection state listener.
package com.android.billingclient.api;

import app.billing.BillingResult;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);
}
