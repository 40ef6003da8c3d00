// Stand-in for the Google ad SDK's flag list, under the name the code calls; every flag keeps its default.
package ads.core;

import android.content.Context;

public final class sj {
    public static final hj g9 = new hj("init_on_background_thread", false);

    // The real SDK loads served flag values here; the stand-in has none to load.
    public static void a(Context context) {
    }
}
