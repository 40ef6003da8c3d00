// Stand-in for the Google ad SDK's logger, under the name the code calls; hands on to android.util.Log.
package ads.core;

import android.util.Log;

public final class j20 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
