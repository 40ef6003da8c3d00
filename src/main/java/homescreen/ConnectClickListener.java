package homescreen;

import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import app.promo.ServerConfigClient;

import com.flixvpn.R;
import com.flixvpn.activities.SplashActivity;
import com.flixvpn.fragments.HomeFragment;

public final class ConnectClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public ConnectClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        HomeFragment homeFragment = this.fragment;
        // Taps are handled only while countdown is -1; any other value ignores them.
        if (homeFragment.countdown != -1) {
            return;
        }
        homeFragment.getActivity().runOnUiThread(new FragmentStateUpdate(homeFragment, 1));
        if (!homeFragment.isConnected()) {
            SplashActivity.eventLogger.logEvent("buttonConnect");
            Toast.makeText(homeFragment.getActivity(), R.string.wait_to_connect, Toast.LENGTH_LONG).show();
            homeFragment.requestConnect();
            Thread thread = homeFragment.retryThread;
            // A new retry thread starts only if none exists or the previous one has finished, so
            // at most one runs.
            if (thread == null || !thread.isAlive()) {
                homeFragment.retryThread = new Thread(new AdRetryLoop(3, homeFragment));
                homeFragment.retryThread.start();
            }
            // Each connect tap gets a new number. The 20-second timeout acts only if no later tap
            // has changed retryCount by then.
            homeFragment.retryCount++;
            homeFragment.mainHandler.postDelayed(new ConnectTimeoutTask(homeFragment, homeFragment.retryCount), 20000L);
            return;
        }
        SplashActivity.eventLogger.logEvent("buttonDisconnect");
        homeFragment.showProgress();
        // The disconnect request goes through ConnectTask with both dialog flags turned off.
        ServerConfigClient.suppressDialogTitle = false;
        ServerConfigClient.showDialogs = false;
        String android_id = Settings.Secure.getString(homeFragment.getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        new ServerConfigClient.ConnectTask(null, android_id).execute(new HomeFragment[]{homeFragment});
    }
}
