package app.billing;

import java.util.ArrayList;

import billingcore.ProductInfo;

/**
 * Plain mutable holder. Fields stay null, false or 0 until the caller sets them.
 */
public final class PurchaseParams {
    public ArrayList skus;
    public String sku;
    public boolean isSubscription;
    public String accountId;
    public UpdateParams updateParams;
    public ProductInfo details;
    public boolean isPersonalized;

    public static final class Builder {
    }

    public static final class UpdateParams {
        /**
         * Stays 0 until the caller sets a mode.
         */
        public int replacementMode = 0;
        public String oldSku;
    }

    public PurchaseParams() {
    }
}
