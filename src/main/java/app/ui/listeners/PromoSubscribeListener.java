/*
 * Click handler that buys the same one-month product ID as Subscribe1MonthListener; it is used for
 * the promo button on the subscription sheet.
 */
package app.ui.listeners;

import android.view.View;

import com.flixvpn.activities.TrialActivity;

public final class PromoSubscribeListener implements View.OnClickListener {

    private final TrialActivity activity;

    public PromoSubscribeListener(TrialActivity ta) {
        activity = ta;
    }

    @Override
    public void onClick(View v) {
        activity.purchase("flixvpn1month");
    }
}
