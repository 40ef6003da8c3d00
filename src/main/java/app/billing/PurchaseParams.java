package app.billing;

import java.util.ArrayList;

import billingutil.ProductDetailsList;

/**
 * Plain mutable holder. Fields stay null, false or 0 until the caller sets them.
 */
public final class PurchaseParams {
    public ArrayList skuDetailsList;
    public String profileId;
    public boolean hasPackageName;
    public String accountId;
    public UpdateParams updateParams;
    public ProductDetailsList productDetailsParamsList;
    public boolean offerPersonalized;

    public static final class Builder {
    }

    public static final class ProductDetailsParams {
    }

    public static final class UpdateParams {
        /**
         * Stays 0 until the caller sets a mode.
         */
        public int prorationMode = 0;
        public String oldPurchaseToken;
    }

    public PurchaseParams() {
    }
}
