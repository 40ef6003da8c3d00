// Stand-in for the consume-purchase response listener, under the short name the code calls: logs the result.
package com.facebook.appevents;

import android.util.Log;

import app.billing.BillingResult;

public final class o {
    // The SDK's not-null check on a value it is handed.
    public static void a(Object value) {
        if (value == null)
            throw new NullPointerException();
    }

    public static void onConsumeResponse(BillingResult result) {
        Log.d("BillingClient", "Consume purchase: " + result);
    }
}
