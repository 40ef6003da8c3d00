/*
 * Handles the result of a data fetch for the splash screen. An HTTP status code above zero leads
 * to a UI task and a logged event, and any other value lets the splash continue.
 */
package app.ui.listeners;

import com.flixvpn.activities.SplashActivity;

import app.util.ResultConsumer;
import tasks.UiTask;

public final class FetchResultConsumer implements ResultConsumer {

    private final SplashActivity activity;

    public FetchResultConsumer(SplashActivity sa) {
        activity = sa;
    }

    @Override
    public void accept(Object data) {
        final Integer httpCode = (Integer) data;
        // The cast and unboxing throw if data is null or is not an Integer.
        if (httpCode > 0) {
            activity.runOnUiThread(new UiTask(activity,2,httpCode));
            SplashActivity.eventLogger.logEvent("failedToFetchData");
        } else activity.proceed(0);
    }
}
