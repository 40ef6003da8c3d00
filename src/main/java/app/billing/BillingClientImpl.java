package app.billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import billingcore.BillingService;
import billingcore.BillingUtils;

/**
 * connectionState is read as follows: isReady requires 2, and getConnectionState treats 0 and 3 as
 * disconnected.
 */
public final class BillingClientImpl extends androidx.activity.result.c_2 {
    public volatile int connectionState = 0;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Context applicationContext;
    public ExecutorService executorService;
    public volatile BillingService service;
    public final String clientVersion;
    public volatile ServiceCallback serviceCallback;
    public volatile ClientController controller;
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

    public BillingClientImpl(boolean enablePendingPurchases, Context context, CoroutineTask coroutineTask) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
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
        this.controller = new ClientController(appContext, coroutineTask);
        this.enablePendingPurchases = enablePendingPurchases;
        this.destroyed = false;
    }

    public final boolean isReady() {
        // Ready only when the state is 2 and both service and callback are set.
        return (this.connectionState != 2 || this.service == null || this.serviceCallback == null) ? false : true;
    }

    public final Handler getHandler() {
        // Uses the calling thread's looper when it has one, otherwise the main looper.
        return Looper.myLooper() == null ? this.mainHandler : new Handler(Looper.myLooper());
    }

    public final BillingResult getConnectionState() {
        // Every state other than 0 or 3, including 1, reports CONNECTED.
        return (this.connectionState == 0 || this.connectionState == 3) ? BillingResults.SERVICE_DISCONNECTED : BillingResults.CONNECTED;
    }

    public final Future submitAsyncTask(Callable callable, final long timeoutMillis, final Runnable runnable, Handler handler) {
        // The timeout fires slightly before the given deadline
        final long delayMillis = (long) (timeoutMillis * 0.95d);
        if (this.executorService == null) {
            // The pool is created on first use and reused by later submits.
            this.executorService = Executors.newFixedThreadPool(BillingUtils.THREAD_POOL_SIZE, new BillingThreadFactory());
        }
        final Future future;
        try {
            future = this.executorService.submit(callable);
        } catch (Exception e) {
            BillingUtils.logException("BillingClient", "Async task throws exception!", e);
            return null;
        }
        // The timeout watcher runs on the supplied handler's thread.
        handler.postDelayed(new TimeoutRunnable(future, 0, runnable), delayMillis);
        return future;
    }
}
