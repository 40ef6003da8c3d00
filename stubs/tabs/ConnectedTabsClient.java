// Stand-in for the custom tabs library's client handed to a connection once the service is bound.
package tabs;

import android.content.ComponentName;

public final class ConnectedTabsClient extends TabsClient {
    ConnectedTabsClient(Service service, ComponentName componentName) { super(service, componentName); }
}
