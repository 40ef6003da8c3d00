// Stand-in for the ad SDK's custom tabs launcher state: client, session, connection and the listener waiting for the service.
package ads.core;

public final class TabsLauncher {
    public androidx.browser.customtabs.CustomTabsClient client;
    public androidx.browser.customtabs.CustomTabsSession session;
    public CustomTabsConnection connection;
    public TabsReadyListener listener;
}
