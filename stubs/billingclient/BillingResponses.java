// Stand-in for the Play billing library's table of fixed billing results, under the name the code calls.
package billingclient;

import app.billing.BillingResult;

public final class BillingResponses {
    public static final BillingResult OK = of(0, "");
    public static final BillingResult ALREADY_CONNECTED = of(0, "");
    public static final BillingResult BILLING_UNAVAILABLE = of(3, "Billing service unavailable on device.");
    public static final BillingResult CONNECTION_IN_PROGRESS = of(5, "Client is already in the process of connecting to billing service.");
    public static final BillingResult SERVICE_DISCONNECTED = of(-1, "Service connection is disconnected.");
    public static final BillingResult TIMEOUT = of(-3, "Timeout communicating with service.");
    public static final BillingResult SUBSCRIPTIONS_NOT_SUPPORTED = of(-2, "Client does not support subscriptions.");
    public static final BillingResult EXTRA_PARAMS_NOT_SUPPORTED = of(-2, "Client does not support extra params.");
    public static final BillingResult MULTI_ITEM_NOT_SUPPORTED = of(-2, "Client does not support multi-item purchases.");
    public static final BillingResult OFFER_TOKENS_NOT_SUPPORTED = of(-2, "Client does not support offer_id_token.");
    public static final BillingResult PRODUCT_DETAILS_NOT_SUPPORTED = of(-2, "Client does not support ProductDetails.");

    private BillingResponses() {
    }

    private static BillingResult of(int code, String message) {
        BillingResult result = new BillingResult();
        result.responseCode = code;
        result.debugMessage = message;
        return result;
    }
}
