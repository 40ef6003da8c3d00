/*
 * Handles the refuse button of the rating reward dialog by logging the refusal and closing the
 * dialog, storing nothing.
 */
package homescreen;

import android.content.DialogInterface;

import com.flixvpn.activities.SplashActivity;

public final class RatingRefuseListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        SplashActivity.eventLogger.logEvent("promocodeRatingRefuse");
        dialog.dismiss();
    }
}
