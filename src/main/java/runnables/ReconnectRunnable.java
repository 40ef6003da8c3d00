/*
 * Runs a billing step chosen by kind. Kind 5 queries the subscriptions the user owns through the
 * manager's billing client and passes the result to the manager. Any other kind does nothing.
 */
package runnables;

import java.util.List;

import app.billing.BillingClientImpl;
import app.billing.EventRunnable;
import app.billing.PurchasesCallable;
import app.billing2.BillingManager;

import callbacks.ResultCallback;

import reporting.Reporter;

public final class ReconnectRunnable implements Runnable {
    public final BillingManager manager;
    public final int kind;
    public final Reporter reporter;

    public ReconnectRunnable(BillingManager manager, int kind, Reporter reporter) {
        this.manager = manager;
        this.kind = kind;
        this.reporter = reporter;
    }

    @Override
    public void run() {
        // Kind 5: the billing service is connected; the subscriptions the user owns are asked for
        // and handed to the manager, which turns a purchase into premium.
        if (this.kind != 5) {
            return;
        }
        final BillingClientImpl client = this.manager.billingClient;
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(Object result) {
                // Logged before the hand-over, so the report shows the exact value the manager
                // processes.
                ReconnectRunnable.this.reporter.report("Owned purchases: " + result);
                ReconnectRunnable.this.manager.onPurchasesUpdated((List) result);
            }
        };
        // The same callback goes both to the PurchasesCallable and to EventRunnable(0, ...), as in
        // TrialActivity's details query.
        client.submitAsyncTask(new PurchasesCallable(client, "subs", callback), 30000L, new EventRunnable(0, callback), client.getHandler());
    }
}
