// Stand-in for the Play Store's in-app billing service: nothing is owned and a buy ends with no purchase; only purchase(), a test's own call, adds one.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class InAppBillingService extends IInAppBillingService.Stub {
    private final Context context;
    private final Map<String, JSONObject> owned = new LinkedHashMap<>();

    public InAppBillingService(Context context) {
        this.context = context;
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return apiVersion >= 3 && apiVersion <= 17 && ("subs".equals(type) || "inapp".equals(type)) ? 0 : 3;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus) {
        ArrayList<String> details = new ArrayList<>();
        for (String sku : skus.getStringArrayList("ITEM_ID_LIST")) {
            details.add(put(new JSONObject(), "productId", sku, "type", type, "title", sku, "skuDetailsToken", "details-" + sku).toString());
        }
        Bundle response = result(0);
        response.putStringArrayList("DETAILS_LIST", details);
        return response;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, Bundle extras) {
        Intent buy = new Intent("com.android.vending.billing.PURCHASE").setPackage("com.android.vending")
                .setIdentifier(sku).putExtra("sku", sku).putExtra("type", type).putExtra("packageName", packageName);
        Bundle response = result(0);
        response.putParcelable("BUY_INTENT", PendingIntent.getActivity(this.context, 0, buy, PendingIntent.FLAG_IMMUTABLE));
        return response;
    }

    @Override
    public synchronized Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        // Type and continuationToken are ignored, so every owned purchase comes back in one page
        // with no continuation token, while the Play Store filters by type and pages its results.
        return purchases(new ArrayList<>(this.owned.values()));
    }

    @Override
    public Bundle getPurchaseHistory(String packageName, String type, String continuationToken) {
        // History here is just the current owned list, not a separate record kept apart from it as
        // the store keeps.
        return getPurchases(3, packageName, type, continuationToken);
    }

    @Override
    public synchronized Bundle acknowledgePurchase(String packageName, String purchaseToken, Bundle extras) {
        JSONObject purchase = this.owned.get(purchaseToken);
        if (purchase == null) {
            return result(8);
        }
        put(purchase, "acknowledged", true);
        return result(0);
    }

    public synchronized String purchase(String productId) {
        String token = UUID.randomUUID().toString();
        JSONObject purchase = put(new JSONObject(), "orderId", "GPA." + token, "packageName", this.context.getPackageName(),
                "productId", productId, "purchaseTime", System.currentTimeMillis(), "purchaseState", 0,
                "purchaseToken", token, "acknowledged", false);
        this.owned.put(token, purchase);
        ArrayList<JSONObject> bought = new ArrayList<>();
        bought.add(purchase);
        Intent update = new Intent("com.android.vending.billing.PURCHASES_UPDATED").setPackage(this.context.getPackageName());
        update.putExtras(purchases(bought));
        this.context.sendBroadcast(update);
        return token;
    }

    public synchronized boolean isAcknowledged(String purchaseToken) {
        JSONObject purchase = this.owned.get(purchaseToken);
        return purchase != null && purchase.optBoolean("acknowledged");
    }

    private static Bundle purchases(ArrayList<JSONObject> list) {
        ArrayList<String> items = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        for (JSONObject purchase : list) {
            items.add(purchase.optString("productId"));
            data.add(purchase.toString());
            // Each signature is left empty, where the store signs each purchase's data.
            signatures.add("");
        }
        Bundle response = result(0);
        response.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", items);
        response.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        response.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return response;
    }

    private static Bundle result(int code) {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", code);
        return response;
    }

    private static JSONObject put(JSONObject json, Object... pairs) {
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                json.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }
}
