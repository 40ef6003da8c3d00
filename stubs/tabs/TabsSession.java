// Stand-in for the custom tabs library's session: the service, its callback and the browser's component.
package tabs;

import android.app.PendingIntent;
import android.content.ComponentName;

public final class TabsSession {
    public final TabsClient.Service service;
    public final callbacks.TabsCallbackBinder callback;
    public final ComponentName componentName;
    public PendingIntent sessionId;

    public TabsSession(TabsClient.Service service, callbacks.TabsCallbackBinder callback, ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
    }
}
