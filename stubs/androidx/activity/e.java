// Stand-in for the acknowledge-purchase response listener, under the short name the code calls: logs the result.
package androidx.activity;

import android.util.Log;

import app.billing.BillingResult;

public final class e {
    public static void onAcknowledgePurchaseResponse(BillingResult result) {
        Log.d("BillingClient", "Acknowledge purchase: " + result);
    }
}
