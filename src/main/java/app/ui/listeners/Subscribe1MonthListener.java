/*
 * Click handler that asks the given trial screen to purchase the one-month subscription product.
 */
package app.ui.listeners;

import android.view.View;

import com.flixvpn.activities.TrialActivity;

public final class Subscribe1MonthListener implements View.OnClickListener {

    private final TrialActivity activity;

    public Subscribe1MonthListener(TrialActivity ta) {
        activity = ta;
    }

    @Override
    public void onClick(View v) {
        activity.purchase("flixvpn1month");
    }
}
