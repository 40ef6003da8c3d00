// Stand-in for the consume-purchase response listener, under the short name the code calls: logs the result.
package com.facebook.appevents;

import android.util.Log;

import app.billing.BillingResult;

public final class o {
    public static void c(BillingResult result) {
        Log.d("BillingClient", "Consume purchase: " + result);
    }
}
