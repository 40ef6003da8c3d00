/*
 * Offers subscriptions: the subscribe button opens a sheet that is told whether a promo sale is
 * on. purchase asks the billing client for the chosen product's details and passes them to a
 * PurchaseLauncher, which starts the purchase. Both the connected path and the not-connected path
 * end in that launcher.
 */
package com.flixvpn.activities;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.billingclient.api.SkuDetails;
import com.flixvpn.R;

import java.util.ArrayList;

import app.billing.BillingClientImpl;
import app.billing.EventRunnable;
import app.billing.SkuDetailsCallable;
import app.billing2.BillingManager;
import app.billing2.PurchaseLauncher;
import app.promo.PromoState;
import app.ui.listeners.NavigationClickListener;
import app.ui.listeners.SubscriptionSheetClickListener;

import callbacks.ResultCallback;

/**
 * Sells the subscriptions; a promo sale is on while the server announces one.
 */
public class TrialActivity extends Activity {

    public boolean promoSale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trial);
        // Read once at creation, so a promo code that arrives later does not change this screen.
        this.promoSale = !TextUtils.isEmpty(PromoState.promoCode);
        findViewById(R.id.trial_close).setOnClickListener(new NavigationClickListener(0, this));
        findViewById(R.id.trial_subscribe).setOnClickListener(new SubscriptionSheetClickListener(this, this.promoSale));
    }

    /**
     * Gets the product's details from the billing service and starts its purchase; without a
     * connected client the launcher gets no details and says so.
     */
    public void purchase(String productId) {
        BillingManager manager = BillingManager.instance;
        final PurchaseLauncher launcher = new PurchaseLauncher(manager, this);
        // The static manager may not exist yet, so it is checked before billingClient is touched;
        // in that case the launcher gets null details.
        if (manager == null || !manager.billingClient.isReady()) {
            launcher.launch(null);
            return;
        }
        BillingClientImpl client = manager.billingClient;
        ArrayList<String> skus = new ArrayList<>();
        skus.add(productId);
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(Object details) {
                // Unchecked cast: the callback receives a plain Object that holds the SKU details
                // list.
                launcher.launch((ArrayList<SkuDetails>) details);
            }
        };
        client.submitAsyncTask(new SkuDetailsCallable(client, "subs", skus, callback), 30000L, new EventRunnable(0, callback), client.getHandler());
    }
}
