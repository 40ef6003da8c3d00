// Stand-in for the Google ad SDK's ad event reporter: locks, the log it gathers, the logs it sends.
package ads.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

public class AdEventReporter implements Runnable {
    public static final Object START_LOCK = new Object();
    public static final Object LOG_LOCK = new Object();
    public final Context context;
    public final ApplicationInfo appInfo;
    public final AdapterEntry.Registry adapterRegistry;
    public final AbstractCollection experimentIds;
    public final List<AdEventLog> sent = new ArrayList<>();
    public MessageBuilder logBuilder = AdEventLog.newBuilder();
    public boolean started;
    public String deviceInfo;
    public long servicesVersion;

    public AdEventReporter(Context context, AdapterEntry.Registry adapterRegistry, AbstractCollection experimentIds) {
        this.context = context;
        this.appInfo = context.getApplicationInfo();
        this.adapterRegistry = adapterRegistry;
        this.experimentIds = experimentIds;
    }

    public static boolean isEnabled() {
        return (Boolean) adsclient.AdsConfig.INSTANCE.flags.get(MobileAdsSettings.REPORTING_ENABLED);
    }

    // Sends the entries gathered so far and starts an empty log.
    @Override
    public void run() {
        synchronized (LOG_LOCK) {
            if (((AdEventLog) this.logBuilder.instance).getEntryCount() > 0) {
                this.sent.add((AdEventLog) this.logBuilder.build());
                this.logBuilder = AdEventLog.newBuilder();
            }
        }
    }
}
