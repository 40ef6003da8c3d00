// Stand-in for the Google ad SDK's flag list, under the name the code calls; every flag keeps its default.
package ads.core;

import android.content.Context;

public final class sj {
    public static final hj g9 = new hj("init_on_background_thread", false);
    public static final hj C8 = new hj("topics_personalization_listener", true);
    public static final hj k6 = new hj("skip_timed_signal", false);
    public static final hj W6 = new hj("app_open_failure_to_loader", false);

    // The real SDK loads served flag values here; the stand-in has none to load.
    public static void a(Context context) {
    }
}
