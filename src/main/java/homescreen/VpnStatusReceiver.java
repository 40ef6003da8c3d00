/*
 * Listens for broadcasts reporting that the VPN failed to start, either with a cause or because of
 * a firmware bug. For both, it first runs the fragment's timeout task and then shows an alert
 * dialog. Any other action, or a null intent or action, is ignored.
 */
package homescreen;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.flixvpn.R;
import com.flixvpn.fragments.HomeFragment;

public final class VpnStatusReceiver extends BroadcastReceiver {
    public final HomeFragment fragment;

    public VpnStatusReceiver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        String action = intent.getAction();
        AlertDialog.Builder builder;
        if (!action.equals("com.streamingvpn.action.FAILED_TO_START")) {
            if (!action.equals("com.streamingvpn.action.SAMFIRM_BUG")) {
                return;
            }
            // The fragment's timeoutTask is run directly on this thread, before the dialog is
            // built, not posted to a handler.
            this.fragment.timeoutTask.run();
            builder = new AlertDialog.Builder(this.fragment.getActivity()).setTitle(R.string.failed_to_start).setMessage(R.string.samsung_firmware_bug).setPositiveButton(R.string.learn_more, new SamsungCrashHelpListener(this));
        } else {
            this.fragment.timeoutTask.run();
            AlertDialog.Builder titledBuilder = new AlertDialog.Builder(this.fragment.getActivity()).setTitle(R.string.failed_to_start);
            // The "cause" extra is formatted into the message. If the extra is missing, null is
            // passed to the format.
            builder = titledBuilder.setMessage(this.fragment.getResources().getString(R.string.failed_to_start_message, intent.getStringExtra("cause")));
        }
        builder.show();
    }
}
