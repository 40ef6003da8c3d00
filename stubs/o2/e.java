// Stand-in for the Facebook SDK's view hierarchy helper: an activity's root view.
package o2;

import android.app.Activity;
import android.view.View;

public final class e {
    public static View b(Activity activity) {
        if (activity == null || activity.getWindow() == null)
            return null;
        return activity.getWindow().getDecorView().getRootView();
    }
}
