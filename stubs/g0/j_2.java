// Stand-in for AndroidX's ContextCompat service start, under the name the code calls.
package g0;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class j_2 {
    public static void c(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
