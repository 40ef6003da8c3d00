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
        VpnStatusReceiver vpnStatusReceiver = this.receiver;
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://vpnhelp.example/vpn-app-crashing-on-samsung-devices/"));
        // 268435456 is FLAG_ACTIVITY_NEW_TASK (0x10000000), so the help page opens in a new task.
        intent.setFlags(268435456);
        vpnStatusReceiver.fragment.Z(intent);
    }
}
