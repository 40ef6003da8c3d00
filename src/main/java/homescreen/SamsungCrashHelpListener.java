/*
 * Handles the learn-more button of the firmware-bug dialog shown by VpnStatusReceiver. It opens a
 * help web page through the receiver's fragment.
 */
package homescreen;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class SamsungCrashHelpListener implements DialogInterface.OnClickListener {
    public final VpnStatusReceiver receiver;

    public SamsungCrashHelpListener(VpnStatusReceiver receiver) {
        this.receiver = receiver;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vpnhelp.example/vpn-app-crashing-on-samsung-devices/"));
        // The help page opens in a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Fragment.startActivity needs the fragment to still be attached to its activity.
        this.receiver.fragment.startActivity(intent);
    }
}
