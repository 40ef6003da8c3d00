/*
 * Updates the splash screen according to a kind code: kind 2 reports a configuration failure with
 * its code, and other kinds do nothing.
 */
package tasks;

import android.view.View;
import android.widget.TextView;

import com.flixvpn.R;
import com.flixvpn.activities.SplashActivity;

public final class UiTask implements Runnable {
    private final SplashActivity activity;
    private final int kind;
    private final int code;

    public UiTask(SplashActivity activity, int kind, int code) {
        this.activity = activity;
        this.kind = kind;
        this.code = code;
    }

    @Override
    public void run() {
        // Kind 2: the configuration could not be fetched; the splash shows why and stops there.
        if (this.kind == 2) {
            // Hides the progress bar and fills splash_failed with the code. The user is left on
            // this message, since nothing here moves start-up on.
            this.activity.findViewById(R.id.splash_progress).setVisibility(View.GONE);
            ((TextView) this.activity.findViewById(R.id.splash_status))
                    .setText(this.activity.getString(R.string.splash_failed, this.code));
        }
    }
}
