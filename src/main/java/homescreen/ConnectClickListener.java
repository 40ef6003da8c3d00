/*
 * Handles taps on the home screen connect button, choosing a connect or a disconnect path by the
 * fragment's isConnected() state. The connect path requests a connection, may start a retry
 * thread, and arms a timeout tagged with the fragment's retryCount, which ConnectTimeoutTask
 * compares when it fires. The disconnect path shows progress and runs
 * ServerConfigClient.ConnectTask with the device's Android ID.
 */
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
        // Taps are ignored while the fragment's countdown holds any value other than -1.
        if (this.fragment.countdown != -1) {
            return;
        }
        this.fragment.getActivity().runOnUiThread(new FragmentStateUpdate(this.fragment, 1));
        if (!this.fragment.isConnected()) {
            SplashActivity.eventLogger.logEvent("buttonConnect");
            Toast.makeText(this.fragment.getActivity(), R.string.wait_to_connect, Toast.LENGTH_LONG).show();
            this.fragment.requestConnect();
            Thread thread = this.fragment.retryThread;
            // A new retry thread starts only when none is stored or the stored one has ended, so a
            // running one is not doubled.
            if (thread == null || !thread.isAlive()) {
                this.fragment.retryThread = new Thread(new AdRetryLoop(3, this.fragment));
                this.fragment.retryThread.start();
            }
            // Each tap gets a new attempt id, so a timeout posted by an earlier tap finds a stale
            // id.
            this.fragment.retryCount++;
            this.fragment.mainHandler.postDelayed(new ConnectTimeoutTask(this.fragment, this.fragment.retryCount), 20000L);
            return;
        }
        SplashActivity.eventLogger.logEvent("buttonDisconnect");
        this.fragment.showProgress();
        ServerConfigClient.suppressDialogTitle = false;
        ServerConfigClient.showDialogs = false;
        String androidId = Settings.Secure.getString(this.fragment.getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        new ServerConfigClient.ConnectTask(null, androidId).execute(this.fragment);
    }
}
