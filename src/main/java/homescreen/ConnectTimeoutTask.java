/*
 * Fires 20 seconds after a connect attempt and, only if no later attempt has started, marks ads as
 * failed and requests the connection again.
 */
package homescreen;

import com.flixvpn.fragments.HomeFragment;

public final class ConnectTimeoutTask implements Runnable {
    public final int attemptId;
    public final HomeFragment fragment;

    public ConnectTimeoutTask(HomeFragment fragment, int attemptId) {
        this.fragment = fragment;
        this.attemptId = attemptId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Taps that raise retryCount to 1 and then 2 leave the task made with id 1 seeing 2, so it
        // does nothing.
        if (this.attemptId == this.fragment.retryCount) {
            this.fragment.adsFailed = true;
            this.fragment.requestConnect();
        }
    }
}
