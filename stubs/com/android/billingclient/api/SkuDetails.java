// Stand-in for the Play billing library's SKU details, under the name the code calls; holds the store's JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
    public final String a;
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        this.a = json;
        this.b = new JSONObject(json);
        if (this.b.optString("productId").isEmpty() || this.b.optString("type").isEmpty()) {
            throw new IllegalArgumentException("SKU cannot be empty.");
        }
    }

    public String getType() {
        return this.b.optString("type");
    }
}
