// Stand-in for the Facebook SDK's suggested-events view observer: the activity it scans.
package s2;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class e {
    public final WeakReference<Activity> p;

    public e(Activity activity) {
        this.p = new WeakReference<>(activity);
    }
}
