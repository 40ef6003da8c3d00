/*
 * Click handler that switches screens according to an action code set at construction. The target
 * object must be of the type matching that code, or the cast fails. The shared SplashActivity flag
 * mainActivityStarted links the branches: the intro branch sets it, and the trial branch reads it
 * to avoid starting MainActivity twice.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.flixvpn.activities.MainActivity;
import com.flixvpn.activities.SplashActivity;
import com.flixvpn.activities.TrialActivity;
import com.flixvpn.fragments.HomeFragment;

import homescreen.IntroFinishFragment;

public final class NavigationClickListener implements View.OnClickListener {

    private final int action;
    private final Object target;

    public NavigationClickListener(int actionType, Object obj) {
        action = actionType;
        target = obj;
    }

    @Override
    public void onClick(View v) {
        // Codes 0 and 1 are matched exactly, and every other value falls to the intro branch.
        switch (action) {
            case 0: // TrialActivity -> MainActivity
                TrialActivity ta = (TrialActivity) target;
                // The flag is set wherever MainActivity was opened (splash or intro), which prevents
                // a second one from starting.
                if (!SplashActivity.mainActivityStarted) {
                    ta.startActivity(new Intent(ta, MainActivity.class));
                }
                ta.finish();
                break;
            case 1: // HomeFragment -> TrialActivity
                HomeFragment f = (HomeFragment) target;
                SplashActivity.eventLogger.logEvent("buttonPremium");
                f.startActivity(new Intent(f.getActivity(), TrialActivity.class));
                break;
            // The activity is read from the fragment, so it is null if the fragment is detached,
            // and then the startActivity call throws.
            default: // IntroFinishFragment -> MainActivity
                IntroFinishFragment finishFragment = (IntroFinishFragment) target;
                final FragmentActivity activity = finishFragment.getActivity();
                activity.startActivity(new Intent(activity, MainActivity.class));
                SplashActivity.mainActivityStarted = true;
                // MainActivity is started first, so TrialActivity opens above it, and closing the
                // trial screen shows the main screen.
                if (SplashActivity.showTrialAfterIntro) {
                    activity.startActivity(new Intent(activity, TrialActivity.class));
                }
                // Finishing the host after the starts removes the intro from the back stack.
                activity.finish();
                break;
        }
    }
}
