/*
 * Handles the claim button of the rating reward dialog. It clears the stored reward flag, opens
 * the redeem page for the stored promo code, logs the claim and closes the dialog.
 */
package homescreen;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import com.flixvpn.R;
import com.flixvpn.activities.SplashActivity;
import com.flixvpn.fragments.HomeFragment;

public final class PromoRatingClaimListener implements DialogInterface.OnClickListener {
    public final HomeFragment fragment;
    public final SharedPreferences prefs;

    public PromoRatingClaimListener(HomeFragment fragment, SharedPreferences prefs) {
        this.fragment = fragment;
        this.prefs = prefs;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // The flag is cleared before the launch, so the reward counts as claimed even when no
        // activity can open the page.
        this.prefs.edit().putBoolean("rate_app_reward", false).apply();
        try {
            // With no stored code, the default "error" is appended as the code.
            this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/redeem?code=" + this.prefs.getString("promocode_fetch", "error"))));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.fragment.getContext(), R.string.error, Toast.LENGTH_SHORT).show();
        }
        SplashActivity.eventLogger.logEvent("promocodeRatingClaim");
        dialog.dismiss();
    }
}
