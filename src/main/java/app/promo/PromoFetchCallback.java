package app.promo;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.media.c_2;
import android.util.Log;

import com.flixvpn.activities.SplashActivity;

import network.ResponseCallback;

public final class PromoFetchCallback implements ResponseCallback {
    public final Context context;

    public PromoFetchCallback(Context context2) {
        this.context = context2;
    }

    @Override
    public void onResponse(String str) {
        Context context2 = this.context;
        // Null and empty responses are both ignored, and the log shows which case occurred. No
        // preference or listener is touched.
        if (str == null || str.isEmpty()) {
            StringBuilder message = c_2.c("Failed to load, null=");
            boolean isNull;
            if (str == null) {
                isNull = true;
            } else {
                isNull = false;
            }
            Log.d("Promofetch", message.append(isNull).toString());
            return;
        }
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context2).edit();
        try {
            // A numeric 0 clears rate_app and reports "reinstall". Any other number changes
            // nothing.
            if (Integer.parseInt(str) == 0) {
                edit.putBoolean("rate_app", false).apply();
                Log.d("Promofetch", "Already used");
                SplashActivity.promoListener.onPromoStatus("reinstall");
            }
        } catch (NumberFormatException unused) {
            // a non-numeric response is the promo code itself
            edit.putString("promocode_fetch", str).apply();
            // apply() only queues the write, so the listener may run before the code reaches disk.
            Log.d("Promofetch", "Loaded");
            SplashActivity.promoListener.onPromoStatus("firstRun");
        }
    }
}
