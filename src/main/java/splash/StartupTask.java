package splash;

import com.flixvpn.activities.SplashActivity;

import app.tasks.ActionRunnable;

/**
 * Runs once the rewarded-ad unit id is loaded (or failed to load) and carries start-up on, on the
 * main thread.
 */
public final class StartupTask implements Runnable {
    private final SplashActivity activity;

    public StartupTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new ActionRunnable(3, this.activity));
    }
}
