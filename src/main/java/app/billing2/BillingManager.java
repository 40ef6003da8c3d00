/*
 * Tracks premium state from Play Billing purchases and keeps the billing service connection that
 * purchase work depends on. The constructor stores the instance statically and starts a connection
 * whose success callback is a ReconnectRunnable. Purchase updates reach handlePurchases through
 * onPurchasesUpdated; it records the first completed purchase token, switches the home screen to
 * its premium state, and runs a task for each unacknowledged purchase, reconnecting first when not
 * connected. startConnection binds the billing service itself and reports each outcome it decides
 * on the spot through the same listener, which sets connected and runs the callback. Premium state
 * lives in the static purchaseToken, so isPremium and every instance share it.
 */
package app.billing2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.facebook.internal.PurchaseRunnable;
import com.flixvpn.R;
import com.flixvpn.activities.MainActivity;
import com.flixvpn.fragments.HomeFragment;

import app.billing.BillingClientImpl;
import billingclient.BillingResponses;
import app.billing.BillingResult;
import billingclient.BroadcastController;
import billingclient.BroadcastReceiverWrapper;
import billingclient.ServiceConnectionImpl;

import billingutil.BillingLogger;

import reporting.Reporter;

import runnables.ReconnectRunnable;

import java.util.List;

import tun.proxy.service.Tun2HttpVpnService;

/**
 * Registered as the purchase listener of its own billing client, so purchase updates come back
 * through onPurchasesUpdated.
 */
public final class BillingManager implements PurchasesUpdatedListener
{
    /**
     * Holds the most recently constructed manager.
     */
    public static BillingManager instance;

    public BillingClientImpl billingClient;

    /**
     * Both must be set before updatePremiumUi does any work, because it checks only mainActivity
     * for null and then uses homeFragment and its rootView directly.
     */
    public HomeFragment homeFragment;
    public MainActivity mainActivity;

    //stores the last purchase token if set
    public static String purchaseToken = null;

    //indicates if the billing is connected currently or not
    public boolean connected = false;

    public BillingManager(Context activity, Reporter reporter)
    {
        instance = this;

        if(activity == null)
        throw new IllegalArgumentException("Please provide a valid Context.");

        // The client gets this manager as its purchase listener.
        this.billingClient = new BillingClientImpl(true, activity, this);
        // The ReconnectRunnable runs only if setup reports response code 0; any other result
        // leaves connected unchanged and runs nothing.
        this.startConnection(new ReconnectRunnable(this, 5, reporter));
    }

    /**
     * Premium means a token has been stored; nothing in this class clears purchaseToken, so once
     * set it stays set for the process.
     */
    public static boolean isPremium()
    {
        return purchaseToken != null;
    }

    /**
     * The listener hands over a raw List; a null list does nothing.
     */
    public final void onPurchasesUpdated(List list)
    {
        if(list != null)
        handlePurchases(list);
    }

    public final void handlePurchases(List<Purchase> list)
    {
        if(null == list)
        return;

        for(Purchase purchase : list)
        {
            // Prefers the token key and falls back to purchaseToken; optString gives an empty
            // string when both keys are absent, so token is never null.
            String token = purchase.c.optString("token", purchase.c.optString("purchaseToken"));

            //purchase state 4 is treated as pending (2), anything else as purchased (1)
            int state = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;

            //remember the purchase token of a completed purchase when not premium
            boolean previouslyPremium = isPremium();
            // Only the first completed purchase in a list stores its token, because isPremium is
            // true from then on. Example: a list of two purchased items stores the first one's
            // token and skips this block for the second.
            if(!previouslyPremium && state == 1)
            {
                BillingManager.purchaseToken = token;

                // Cancels and drops the VPN service's static timer when premium begins; the null
                // check covers the case where no timer is running.
                if(Tun2HttpVpnService.countDownTimer != null)
                {
                    Tun2HttpVpnService.countDownTimer.cancel();
                    Tun2HttpVpnService.countDownTimer = null;
                }

                updatePremiumUi();
            }

            // Pending purchases (state 2) and purchases whose acknowledged flag is true or missing
            // are skipped. Example: purchaseState 0 with acknowledged false counts as state 1 and
            // reaches the task below.
            if(state != 1 || purchase.c.optBoolean("acknowledged", true))
            continue;

            final String purchaseToken = token;
            // Built from this manager, 1 and the token; it runs now when connected, or otherwise
            // as the success callback of a new connection.
            Runnable task = new PurchaseRunnable(this, 1, purchaseToken);

            //ensure connection is OK
            if(this.connected)
            task.run();
            else
            {
                Toast.makeText(mainActivity, R.string.msg_billing_lost_connection, Toast.LENGTH_SHORT).show();
                // The task runs only if this connection attempt reports code 0; a failed attempt
                // drops it.
                this.startConnection(task);
            }
        }
    }

    /**
     * Shows the premium UI (and removes ads) or applies free user restrictions, depending on the premium state
     */
    public final void updatePremiumUi()
    {
        //need a valid main activity
        if(this.mainActivity == null)
        return;

        //check if should enable
        if(isPremium())
        {
            this.homeFragment.rootView.findViewById(R.id.main_premium).setVisibility(View.GONE);
            this.homeFragment.rootView.findViewById(R.id.thanks_for_premium).setVisibility(View.VISIBLE);

            //release ad manager
            if(this.homeFragment.adManager != null)
            {
                // Destroying and nulling adManager makes later premium updates skip this block;
                // AdManager.destroy nulls its own sub-managers, so it must not run twice on one
                // instance.
                this.homeFragment.rootView.findViewById(R.id.ad_container).setVisibility(View.GONE);
                this.homeFragment.adManager.destroy();
                this.homeFragment.adManager = null;
            }
        }

        //apply free user restrictions
        else
        {
            // The free path runs on every call, including repeated ones, and calls initAds each
            // time.
            this.homeFragment.rootView.findViewById(R.id.thanks_for_premium).setVisibility(View.GONE);
            this.homeFragment.rootView.findViewById(R.id.main_premium).setVisibility(View.VISIBLE);

            //enable button
            this.homeFragment.connectButtonLabel = R.string.button_connect_enable;
            // Redraws the connect button with the new label and the fragment's current connection
            // state.
            this.homeFragment.updateConnectButton(this.homeFragment.isConnected());

            //reinit ads
            this.homeFragment.initAds();
        }
    }

    /**
     * Callers pass the work to run once setup succeeds; a null callback only marks the manager
     * connected.
     */
    public final void startConnection(final Runnable callback)
    {
        BillingClientImpl client = this.billingClient;
        // Gets the immediate outcomes decided below and, when binding starts, is handed to the
        // service connection; it acts only on response code 0.
        BillingClientStateListener listener = new BillingClientStateListener()
        {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult result)
            {
                if(result.responseCode == 0)
                {
                    BillingManager.this.connected = true;
                    if(callback != null)
                    callback.run();
                }
            }
        };

        BillingResult setupResult;
        // Each early outcome is passed to the listener at the end, so the callback runs only if
        // that result carries code 0.
        if(client.isReady())
        {
            BillingLogger.logVerbose("BillingClient", "Service connection is valid. No need to re-initialize.");
            setupResult = BillingResponses.ALREADY_CONNECTED;
        }
        else if(client.connectionState == 1)
        {
            // State 1 is the value set below before binding, so a second call during binding does
            // not bind again.
            BillingLogger.logWarn("BillingClient", "Client is already in the process of connecting to billing service.");
            setupResult = BillingResponses.CONNECTION_IN_PROGRESS;
        }
        else if(client.connectionState == 3)
        {
            // State 3 is left as it is; this call only reports SERVICE_DISCONNECTED.
            BillingLogger.logWarn("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            setupResult = BillingResponses.SERVICE_DISCONNECTED;
        }
        else
        {
            // Set before binding so overlapping calls take the connecting branch above.
            client.connectionState = 1;

            //register the purchase update receiver once
            BroadcastController controller = client.controller;
            IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
            BroadcastReceiverWrapper receiver = controller.receiver;
            Context context = controller.context;
            // The registered flag keeps repeated connection attempts from registering the same
            // receiver twice.
            if(!receiver.registered)
            {
                context.registerReceiver(receiver.controller.receiver, filter);
                receiver.registered = true;
            }

            BillingLogger.logVerbose("BillingClient", "Starting in-app billing setup.");
            // Each attempt replaces the stored service connection with one holding this call's
            // listener.
            client.serviceConnection = new ServiceConnectionImpl(client, listener);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            // Only the first resolved service is tried, and only when it belongs to
            // com.android.vending and names a class.
            List<ResolveInfo> services = client.applicationContext.getPackageManager().queryIntentServices(intent, 0);
            if(services != null && !services.isEmpty())
            {
                ServiceInfo serviceInfo = services.get(0).serviceInfo;
                if(serviceInfo != null)
                {
                    String packageName = serviceInfo.packageName;
                    String name = serviceInfo.name;
                    String warning;
                    if("com.android.vending".equals(packageName) && name != null)
                    {
                        ComponentName component = new ComponentName(packageName, name);
                        Intent bindIntent = new Intent(intent);
                        bindIntent.setComponent(component);
                        bindIntent.putExtra("playBillingLibraryVersion", client.clientVersion);
                        // On a successful bind this method returns without calling the listener;
                        // the setup result then depends on the service connection.
                        if(client.applicationContext.bindService(bindIntent, client.serviceConnection, Context.BIND_AUTO_CREATE))
                        {
                            BillingLogger.logVerbose("BillingClient", "Service was bonded successfully.");
                            return;
                        }
                        warning = "Connection to Billing service is blocked.";
                    }
                    else
                    {
                        warning = "The device doesn't have valid Play Store.";
                    }
                    BillingLogger.logWarn("BillingClient", warning);
                }
            }

            // Any failure to resolve or bind resets the state to 0, so a later call can try again,
            // and reports BILLING_UNAVAILABLE.
            client.connectionState = 0;
            BillingLogger.logVerbose("BillingClient", "Billing service unavailable on device.");
            setupResult = BillingResponses.BILLING_UNAVAILABLE;
        }

        listener.onBillingSetupFinished(setupResult);
    }
}
