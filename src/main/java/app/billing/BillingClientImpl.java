package app.billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.vending.billing.IInAppBillingService;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import billingclient.BillingResponses;
import billingclient.BroadcastController;
import billingclient.ServiceConnectionImpl;
import billingutil.BillingLogger;

/**
 * connectionState is read as follows: isReady requires 2, and getConnectionState treats 0 and 3 as
 * disconnected.
 */
public final class BillingClientImpl extends BillingClient {
    public volatile int connectionState = 0;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Context applicationContext;
    public ExecutorService executorService;
    public volatile IInAppBillingService service;
    public final String clientVersion;
    public volatile ServiceConnectionImpl serviceConnection;
    public volatile BroadcastController controller;
    public boolean enablePendingPurchases;
    public boolean destroyed;
    public boolean serviceConnected;
    public boolean serviceReady;
    public int retryCount = 0;
    public boolean disconnectPending;
    public boolean closing;
    public boolean connecting;
    public boolean serviceBound;
    public boolean retryScheduled;
    public boolean featuresSupported;
    // Features the connected service supports, set when the connection is set up.
    public boolean subscriptionsSupported;
    public boolean extraParamsSupported;
    public boolean version9Supported;
    public boolean subscriptionOffersSupported;
    public boolean multiItemPurchasesSupported;
    public boolean version15Supported;
    public boolean productDetailsSupported;
    public boolean alternativeBillingEnabled;

    public BillingClientImpl(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        super();
        String versionName;
        try {
            // Any failure of the reflective lookup, such as the class being absent, falls back to
            // "5.0.0".
            versionName = (String) Class.forName("com.android.billingclient.ktx.BuildConfig").getField("VERSION_NAME").get(null);
        } catch (Exception unused) {
            versionName = "5.0.0";
        }
        this.clientVersion = versionName;
        // Keeping the application context avoids holding on to the caller's Activity.
        Context appContext = context.getApplicationContext();
        this.applicationContext = appContext;
        this.controller = new BroadcastController(appContext, purchasesUpdatedListener);
        this.enablePendingPurchases = enablePendingPurchases;
        this.destroyed = false;
    }

    public final boolean isReady() {
        // Ready only when the state is 2 and both service and callback are set.
        return (this.connectionState != 2 || this.service == null || this.serviceConnection == null) ? false : true;
    }

    public final Handler getHandler() {
        // Uses the calling thread's looper when it has one, otherwise the main looper.
        return Looper.myLooper() == null ? this.mainHandler : new Handler(Looper.myLooper());
    }

    public final BillingResult getConnectionState() {
        // Every state other than 0 or 3, including 1, reports CONNECTED.
        return (this.connectionState == 0 || this.connectionState == 3) ? BillingResponses.SERVICE_DISCONNECTED : BillingResponses.OK;
    }

    public final Future submitAsyncTask(Callable callable, final long timeoutMillis, final Runnable onTimeout, Handler handler) {
        // The timeout fires slightly before the given deadline
        final long delayMillis = (long) (timeoutMillis * 0.95d);
        if (this.executorService == null) {
            // The pool is created on first use and reused by later submits.
            this.executorService = Executors.newFixedThreadPool(BillingLogger.defaultCount, new BillingThreadFactory());
        }
        final Future future;
        try {
            future = this.executorService.submit(callable);
        } catch (Exception e) {
            BillingLogger.logWarnWithError("BillingClient", "Async task throws exception!", e);
            return null;
        }
        // The timeout watcher runs on the supplied handler's thread.
        handler.postDelayed(new TimeoutRunnable(future, 0, onTimeout), delayMillis);
        return future;
    }
}
