// Stand-in for the ad SDK's pending custom tab open: the launcher, the activity and the link to open.
package client;

import android.content.Context;
import android.net.Uri;

import ads.core.TabsLauncher;
import ads.core.TabsReadyListener;

public final class PendingTabOpen implements TabsReadyListener {
    public final TabsLauncher launcher;
    public final Context context;
    public final Uri uri;

    public PendingTabOpen(TabsLauncher launcher, Context context, Uri uri) {
        this.launcher = launcher;
        this.context = context;
        this.uri = uri;
    }
}
