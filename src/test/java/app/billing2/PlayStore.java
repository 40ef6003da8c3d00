/*
 * Registers an InAppBillingService instance as the service the billing client binds to, and lets
 * tests wait until that client's asynchronous work is done. install must run before the activity
 * is built so that the bind intent resolves. settle reads BillingManager.instance, so it only
 * waits on the thread pool once a manager exists; before that it just idles the looper.
 */
package app.billing2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;

import com.android.vending.billing.InAppBillingService;

import java.util.concurrent.ThreadPoolExecutor;

import org.robolectric.RuntimeEnvironment;

/** Test helper: installs the Play Store billing stand-in and waits for the billing client's work. */
public final class PlayStore {

    /**
     * Two registrations are needed. The package manager must resolve the bind intent, limited to
     * the store package, to a service component. The shadow application must then map that
     * component to the returned instance, or bindService finds no service.
     */
    public static InAppBillingService install() {
        Application app = RuntimeEnvironment.getApplication();
        InAppBillingService store = new InAppBillingService(app);
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.android.vending";
        info.serviceInfo.name = InAppBillingService.class.getName();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), info);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name), store);
        return store;
    }

    /** Runs the main looper until the client's worker threads and the looper are both idle. */
    public static void settle() throws InterruptedException {
        // Repeats three times because looper callbacks can submit pool work and pool work can post
        // back to the looper. A single pass would miss the later steps of such a chain.
        for (int round = 0; round < 3; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The executor is cast to ThreadPoolExecutor so that its active count and queue can be
            // read. With no manager yet, the inner wait is skipped.
            ThreadPoolExecutor pool = BillingManager.instance == null ? null
                    : (ThreadPoolExecutor) BillingManager.instance.billingClient.executorService;
            // Polls in 5 ms steps with no time limit, so a pool task that never ends hangs the
            // test.
            while (pool != null && (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty())) {
                Thread.sleep(5);
            }
        }
        // A final idle runs anything that the last pool tasks posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
