/*
 * Starts the promo check. Premium users get a fixed marker stored synchronously and true returned.
 * Others trigger an asynchronous fetch keyed by the device's Android ID and get false, with the
 * outcome arriving later in PromoFetchCallback.
 */
package app.promo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;

import app.billing2.BillingManager;

import network.HttpFetcher;

public final class PromoLoader {
    @SuppressLint({"ApplySharedPref"})
    public static boolean fetchPromo(Context context) {
        if (BillingManager.isPremium()) {
            // commit rather than apply makes the write finish before true is returned.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("promocode_fetch", "already_premium").commit();
            return true;
        }
        Log.d("Promofetch", "Loading...");
        HttpFetcher.fetch("https://promo-host.example/uoegegoebgo.php/?di=" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID), new PromoFetchCallback(context));
        return false;
    }
}
