// Stand-in for the Google ad SDK's initialization manager: its lock and the context it was initialized with.
package adsclient;

import android.content.Context;

public class MobileAdsManager {
    public final Object lock = new Object();
    public Context initializedWith;

    public void initialize(Context context) { this.initializedWith = context; }
}
