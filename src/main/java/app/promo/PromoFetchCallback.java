/*
 * Handles the promo server's reply. A missing or empty reply is only logged. A reply of 0 turns
 * off rate_app and reports a reinstall. Any non-numeric reply is saved as the promo code with a
 * first-run status.
 */
package app.promo;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.flixvpn.activities.SplashActivity;

import network.ResponseCallback;

public final class PromoFetchCallback implements ResponseCallback {
    public final Context context;

    public PromoFetchCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onResponse(String response) {
        if (response == null || response.isEmpty()) {
            StringBuilder message = new StringBuilder("Failed to load, null=");
            Log.d("Promofetch", message.append(response == null).toString());
            return;
        }
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this.context).edit();
        try {
            // A numeric reply other than 0 falls through with nothing stored and no status sent.
            if (Integer.parseInt(response) == 0) {
                edit.putBoolean("rate_app", false).apply();
                Log.d("Promofetch", "Already used");
                // promoListener is a static on the splash screen and must be set before a reply
                // arrives.
                SplashActivity.promoListener.onPromoStatus("reinstall");
            }
        } catch (NumberFormatException unused) {
            // a non-numeric response is the promo code itself
            edit.putString("promocode_fetch", response).apply();
            Log.d("Promofetch", "Loaded");
            SplashActivity.promoListener.onPromoStatus("firstRun");
        }
    }
}
