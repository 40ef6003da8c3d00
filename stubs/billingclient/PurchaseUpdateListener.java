// Stand-in for the Play billing library's purchases-updated listener, under the name the code calls.
package billingclient;

import java.util.List;

public interface PurchaseUpdateListener {
    void onPurchasesUpdated(List list);
}
