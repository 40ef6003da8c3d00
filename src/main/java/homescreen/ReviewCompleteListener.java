package homescreen;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.flixvpn.fragments.HomeFragment;

import tasks.CompleteListener;
import tasks.PendingTask;

/**
 * Gets the finished in-app review request on the main thread. Whether or not a review could be
 * shown, a user who earned the rating reward is offered the promo code.
 */
public final class ReviewCompleteListener implements CompleteListener {
    public final HomeFragment fragment;

    public ReviewCompleteListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(PendingTask task) {
        if (!task.isSuccessful()) {
            Log.d("ReviewCompleteListener", "Review not shown: " + task.exception);
        }
        if (this.fragment.getActivity() == null) {
            return;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.fragment.getActivity());
        if (prefs.getBoolean("rate_app_reward", false)) {
            this.fragment.showPromoDialog();
        }
    }
}
