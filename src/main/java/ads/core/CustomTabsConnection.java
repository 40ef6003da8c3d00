package ads.core;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import java.lang.ref.WeakReference;

import browser.BrowserPackages;
import bundles.BinderBundles;
import callbacks.TabsCallbackBinder;
import client.PendingTabOpen;
import contexts.ContextHelper;
import tabs.ConnectedTabsClient;
import tabs.SessionCallback;
import tabs.TabsClient;
import tabs.TabsIntent;
import tabs.TabsServiceConnection;
import tabs.TabsSession;

public final class CustomTabsConnection extends TabsServiceConnection {
    public final WeakReference serviceRef;

    public CustomTabsConnection(TabsLauncher owner) {
        serviceRef = new WeakReference(owner);
    }

    @Override
    public final void onTabsServiceConnected(ComponentName name, ConnectedTabsClient client) {
        TabsLauncher launcher = (TabsLauncher) serviceRef.get();
        if(launcher != null) {
            launcher.client = client;
            try {
                client.service.prepare();
            }
            catch(RemoteException ignored) {
            }

            TabsReadyListener listener = launcher.listener;
            if(listener != null) {
                PendingTabOpen request = (PendingTabOpen)listener;
                TabsLauncher owner = request.launcher;
                TabsClient tabsClient = owner.client;
                if (tabsClient == null) {
                    owner.session=null;
                } else if (owner.session == null) {
                    SessionCallback callback = new SessionCallback();
                    try {
                        if(!tabsClient.service.openSession(callback))
                        {
                            owner.session=null;
                        }
                        else{
                            owner.session = new TabsSession(tabsClient.service, callback, tabsClient.componentName);
                        }
                    }
                    catch (RemoteException e){
                        owner.session=null;
                    }
                }

                TabsSession activeSession = owner.session;
                Intent intent = new Intent("android.intent.action.VIEW");
                if(activeSession != null) {
                    intent.setPackage(activeSession.componentName.getPackageName());
                    TabsCallbackBinder.Stub callbackBinder = (TabsCallbackBinder.Stub) activeSession.callback;
                    PendingIntent sessionId = activeSession.sessionId;
                    Bundle bundle = new Bundle();
                    BinderBundles.putBinder(bundle, "android.support.customtabs.extra.SESSION", callbackBinder);
                    if(sessionId != null) {
                        bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", sessionId);
                    }
                    intent.putExtras(bundle);
                }

                if(!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle bundle = new Bundle();
                    BinderBundles.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);
                }

                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.putExtras(new Bundle());
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                TabsIntent tabsIntent = new TabsIntent(intent);
                tabsIntent.intent.setPackage(BrowserPackages.resolvePackageName(request.context));
                tabsIntent.intent.setData(request.uri);
                Object lock = ContextHelper.LOCK;
                ContextHelper.ActivityStarter.startActivity(request.context, tabsIntent.intent, null);
                TabsLauncher requestLauncher = request.launcher;
                Activity activity = (Activity)request.context;
                CustomTabsConnection connection = requestLauncher.connection;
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
        TabsLauncher launcher = (TabsLauncher) serviceRef.get();
        if(launcher != null) {
            launcher.client = null;
            launcher.session = null;
        }
    }
}
