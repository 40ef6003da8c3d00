package homescreen;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.flixvpn.R;
import com.flixvpn.activities.SplashActivity;
import com.flixvpn.fragments.HomeFragment;

/**
 * Claim button of the rating promo dialog: it opens the redeem page for the stored promo code.
 */
public final class PromoRatingClaimListener implements DialogInterface.OnClickListener {
    public final HomeFragment fragment;
    public final SharedPreferences prefs;

    public PromoRatingClaimListener(HomeFragment fragment, SharedPreferences prefs) {
        this.fragment = fragment;
        this.prefs = prefs;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        Fragment hostFragment = this.fragment;
        SharedPreferences sharedPreferences = this.prefs;
        int i = HomeFragment.placeholder;
        // The reward flag is cleared before the launch, so the claim is used up even if no app can
        // open the link.
        sharedPreferences.edit().putBoolean("rate_app_reward", false).apply();
        try {
            // When no code is stored, the literal text "error" becomes the code in the redeem URL.
            hostFragment.Z(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/redeem?code=" + sharedPreferences.getString("promocode_fetch", "error"))));
        } catch (ActivityNotFoundException e) {
            // A failed launch only shows a toast; logging and dismissal still run.
            Toast.makeText(hostFragment.q(), R.string.error, 0).show();
        }
        SplashActivity.eventLogger.logEvent("promocodeRatingClaim");
        dialog.dismiss();
    }
}
