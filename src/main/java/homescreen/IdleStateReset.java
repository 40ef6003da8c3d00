package homescreen;

import com.flixvpn.fragments.HomeFragment;

public final class IdleStateReset implements Runnable {
    private final int kind;
    private final HomeFragment fragment;

    public IdleStateReset(int kind, HomeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Kind 2: a connect attempt ended without a connection; the home screen goes back to idle.
        if (this.kind == 2) {
            HomeFragment homeFragment = this.fragment;
            homeFragment.countdown = -1;
            homeFragment.adAttempts = 0;
            homeFragment.adsFailed = false;
            homeFragment.dismissProgress();
            homeFragment.updateConnectButton(homeFragment.isConnected());
        }
    }
}
