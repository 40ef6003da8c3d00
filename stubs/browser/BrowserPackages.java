// Stand-in for the custom tabs library's browser lookup: the first installed package offering a tabs service, or null.
package browser;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

public final class BrowserPackages {
    public static String resolvePackageName(Context context) {
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(
                new Intent("android.support.customtabs.action.CustomTabsService"), 0);
        return services.isEmpty() ? null : services.get(0).serviceInfo.packageName;
    }
}
