// Stand-in for the Google ad SDK's client logger; hands on to android.util.Log.
package ads.core;

import android.util.Log;

public final class AdLogger {
    public static void debug(String message) { Log.d("Ads", message); }
    public static void error(String message, Throwable error) { Log.e("Ads", message, error); }
}
