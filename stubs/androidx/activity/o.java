// Stand-in for the ad SDK's shared provider of a direct executor and its ad overlay launcher, under the name the code calls.
package androidx.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.concurrent.Executor;

public final class o implements ads.core.DependencyProvider, ads.core.BindingFactory, ads.core.z82 {
    public static final o w = new o();

    @Override
    public Object create() {
        Executor direct = Runnable::run;
        return direct;
    }

    @Override
    public Object b() {
        return create();
    }

    @Override
    public Object get() {
        return create();
    }

    // Opens the ad overlay: starts the SDK's ad activity with the overlay info, in a new task
    // when asked and the context is no activity.
    public static void k(Context context, AdOverlayInfoParcel info, boolean newTaskIfNeeded) {
        Intent intent = new Intent().setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("ad_overlay_info", info);
        if (newTaskIfNeeded && !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
