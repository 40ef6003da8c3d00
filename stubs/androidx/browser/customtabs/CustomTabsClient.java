// Stand-in for the custom tabs library's client of a tabs service; the service is the binder the browser returns.
package androidx.browser.customtabs;

import android.content.ComponentName;
import android.support.customtabs.ICustomTabsService;

public class CustomTabsClient {
    public final ICustomTabsService service;
    public final ComponentName componentName;

    CustomTabsClient(ICustomTabsService service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }
}
