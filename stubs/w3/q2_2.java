// Stand-in for Google Mobile Ads' background initialization task, under the name the code calls.
package w3;

import android.content.Context;

public final class q2_2 implements Runnable {
    private final s2_2 settings;
    private final Context context;

    public q2_2(s2_2 settings, Context context) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void run() {
        this.settings.e(this.context);
    }
}
