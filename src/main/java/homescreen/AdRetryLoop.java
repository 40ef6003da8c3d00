package homescreen;

import com.flixvpn.fragments.HomeFragment;

public final class AdRetryLoop implements Runnable {
    private final int kind;
    private final HomeFragment fragment;

    public AdRetryLoop(int kind, HomeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Kind 3: while a tap waits for its ad, asks for the ad again once a second on the main
        // thread, so that a stuck load is reported and its fallback shown.
        if (this.kind != 3) {
            return;
        }
        final HomeFragment homeFragment = this.fragment;
        while (homeFragment.countdown > 0) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
            homeFragment.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    homeFragment.requestConnect();
                }
            });
        }
    }
}
