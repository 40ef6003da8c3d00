// Stand-in for the Play billing library's holder of the purchases-updated receiver, under the name the code calls.
package billingclient;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class BroadcastController {
    public final Context context;
    public final BroadcastReceiverWrapper receiver;

    public BroadcastController(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.receiver = new BroadcastReceiverWrapper(this, listener);
    }
}
