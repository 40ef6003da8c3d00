// Stand-in for Google Mobile Ads' initialization task run on the background executor, under the name the code calls.
package app.billing;

import android.content.Context;

import w3.s2_2;

public final class b0_2 implements Runnable {
    private final s2_2 settings;
    private final Context context;

    public b0_2(s2_2 settings, Context context) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void run() {
        this.settings.e(this.context);
    }
}
