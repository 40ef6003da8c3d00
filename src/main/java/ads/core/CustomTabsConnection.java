/*
 * Service connection that opens a pending Custom Tab once the browser's Custom Tabs service binds,
 * then releases the binding. It holds its TabsLauncher only weakly and ignores callbacks once that
 * launcher is gone. On connect it stores the client, warms it up and, if a listener is waiting,
 * makes sure a session exists. It then builds a VIEW intent carrying the session extras, starts it
 * for the request's URI and unbinds. A disconnect clears the launcher's client and session.
 */
package ads.core;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

import java.lang.ref.WeakReference;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.browser.customtabs.SessionCallback;
import androidx.core.app.BundleCompat;
import androidx.core.content.ContextCompat;
import browser.BrowserPackages;
import client.PendingTabOpen;

public final class CustomTabsConnection extends CustomTabsServiceConnection {
    /**
     * Held weakly, so this connection does not keep the launcher reachable; get returns null once
     * the launcher has been collected, and both callbacks then do nothing.
     */
    public final WeakReference launcherRef;

    public CustomTabsConnection(TabsLauncher owner) {
        launcherRef = new WeakReference(owner);
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        TabsLauncher launcher = (TabsLauncher) launcherRef.get();
        if(launcher != null) {
            launcher.client = client;
            try {
                // A RemoteException from warmup is swallowed, so a failed warmup does not stop the
                // tab from opening.
                client.service.warmup(0L);
            }
            catch(RemoteException ignored) {
            }

            TabsReadyListener listener = launcher.listener;
            if(listener != null) {
                // The listener must be a PendingTabOpen or this cast throws. The session is then
                // read and written on request.launcher, using that launcher's client.
                PendingTabOpen request = (PendingTabOpen)listener;
                TabsLauncher owner = request.launcher;
                CustomTabsClient tabsClient = owner.client;
                if (tabsClient == null) {
                    owner.session=null;
                } else if (owner.session == null) {
                    SessionCallback callback = new SessionCallback();
                    try {
                        if(!tabsClient.service.newSession(callback))
                        {
                            owner.session=null;
                        }
                        else{
                            owner.session = new CustomTabsSession(tabsClient.service, callback, tabsClient.componentName);
                        }
                    }
                    catch (RemoteException e){
                        owner.session=null;
                    }
                }

                CustomTabsSession activeSession = owner.session;
                Intent intent = new Intent("android.intent.action.VIEW");
                // With a session, the intent targets the session's package and carries its
                // callback binder and, when present, its session id.
                if(activeSession != null) {
                    intent.setPackage(activeSession.componentName.getPackageName());
                    ICustomTabsCallback.Stub callbackBinder = (ICustomTabsCallback.Stub) activeSession.callback;
                    PendingIntent sessionId = activeSession.sessionId;
                    Bundle bundle = new Bundle();
                    BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", callbackBinder);
                    if(sessionId != null) {
                        bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", sessionId);
                    }
                    intent.putExtras(bundle);
                }

                // Without a session, the SESSION extra is still added with a null binder, since
                // the Custom Tabs protocol relies on that extra being present.
                if(!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle bundle = new Bundle();
                    BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);
                }

                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.putExtras(new Bundle());
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", CustomTabsIntent.SHARE_STATE_DEFAULT);
                CustomTabsIntent tabsIntent = new CustomTabsIntent(intent);
                // The package resolved by BrowserPackages for request.context is set after any
                // package taken from the session, on the intent held by tabsIntent.
                tabsIntent.intent.setPackage(BrowserPackages.resolvePackageName(request.context));
                tabsIntent.intent.setData(request.uri);
                ContextCompat.startActivity(request.context, tabsIntent.intent, null);
                TabsLauncher requestLauncher = request.launcher;
                // request.context must be an Activity or this cast throws. Unbinding happens only
                // after startActivity has returned.
                Activity activity = (Activity)request.context;
                CustomTabsConnection connection = requestLauncher.connection;
                // Unbinding and clearing client, session and connection after the launch means one
                // binding serves one tab open; the null check keeps a later callback from
                // unbinding a second time.
                if(connection != null) {
                    activity.unbindService(connection);
                    requestLauncher.client = null;
                    requestLauncher.session = null;
                    requestLauncher.connection = null;
                }
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Only client and session are cleared; connection stays set, so the connect path's null
        // check still finds it to unbind.
        TabsLauncher launcher = (TabsLauncher) launcherRef.get();
        if(launcher != null) {
            launcher.client = null;
            launcher.session = null;
        }
    }
}
