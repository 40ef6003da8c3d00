/*
 * Moves the home screen into or out of a connect tap: kind 1 starts a tap, and any other kind only
 * hides the progress indicator.
 */
package homescreen;

import com.flixvpn.fragments.HomeFragment;

public final class FragmentStateUpdate implements Runnable {
    private final HomeFragment fragment;
    private final int kind;

    public FragmentStateUpdate(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 1: a tap is being handled; kind 0: it is done.
        if (this.kind == 1) {
            // With 20 here, requestConnect and the ad callbacks treat the tap as waiting; clearing
            // adShown and adsFailed lets the new tap show an ad.
            this.fragment.countdown = HomeFragment.AD_WAIT_SECONDS;
            this.fragment.adShown = false;
            this.fragment.adsFailed = false;
            this.fragment.showProgress();
        } else {
            this.fragment.dismissProgress();
        }
    }
}
