/*
 * Click handler that asks the given trial screen to purchase the six-month subscription product.
 */
package app.ui.listeners;

import android.view.View;

import com.flixvpn.activities.TrialActivity;

public final class Subscribe6MonthsListener implements View.OnClickListener {

    private final TrialActivity activity;

    public Subscribe6MonthsListener(TrialActivity ta) {
        activity = ta;
    }

    @Override
    public void onClick(View v) {
        activity.purchase("flixvpn6months");
    }
}
