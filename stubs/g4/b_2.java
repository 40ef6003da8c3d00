// Stand-in for Google Mobile Ads' rewarded ad, under the name the code calls: a placeholder ad.
package g4;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import p3.d_2;
import p3.j_2;
import p3.m_2;

public final class b_2 {
    // A test sets this to have loads answer with no fill.
    public static boolean noFill;
    public static final long LENGTH_MS = 10000;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private d_2 contentCallback;
    private boolean shown;

    public static void b(Context context, String adUnitId, p3.f_2 request, z3.b_2 callback) {
        final boolean fill = !noFill;
        MAIN.post(() -> {
            if (fill) {
                callback.c(new b_2());
            } else {
                callback.b(new j_2(3, "No fill."));
            }
        });
    }

    public void c(d_2 callback) {
        this.contentCallback = callback;
    }

    // Shows the placeholder full screen; the reward is earned when it has run its length, and
    // closing it (at the end, or earlier by the user) reports the dismissal. An ad shows once.
    public void d(Activity activity, m_2 rewardListener) {
        if (this.shown) {
            return;
        }
        this.shown = true;
        final d_2 callback = this.contentCallback;
        TextView content = new TextView(activity);
        content.setText("Rewarded ad");
        content.setTextSize(32);
        content.setGravity(Gravity.CENTER);
        content.setTextColor(Color.WHITE);
        content.setBackgroundColor(Color.rgb(0x1a, 0x73, 0xe8));
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.a();
            }
        });
        dialog.show();
        MAIN.postDelayed(() -> {
            if (dialog.isShowing()) {
                rewardListener.f();
                dialog.dismiss();
            }
        }, LENGTH_MS);
    }
}
