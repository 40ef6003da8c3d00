/*
 * Starts a Play Billing purchase flow for the first SkuDetails of a list, using the billing client
 * of the BillingManager. launch checks the SKUs and fills PurchaseParams; when the client is ready
 * and supports the request, it builds a bundle of buy-intent extras and submits a callable through
 * the client with a 5000 ms limit. A successful response becomes an Intent for
 * ProxyBillingActivity carrying the returned BUY_INTENT PendingIntent, started from the activity.
 * Failures become a BillingResult posted to the client's main handler in a ResultRunnable, and a
 * null or empty list only shows a toast.
 */
package app.billing2;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.flixvpn.R;

import app.billing.BillingClientImpl;
import billingclient.BillingResponses;
import app.billing.BillingResult;
import app.billing.BuyIntentCallable;
import app.billing.PurchaseHistoryCallable;
import app.billing.PurchaseParams;
import billingclient.ResultRunnable;

import billingutil.BillingLogger;
import billingutil.ProductDetailsList;
import billingutil.SkuDetailsListFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Bound to one manager and one activity; the activity supplies the toast context, the
 * PROXY_PACKAGE extra of its own intent, and the context that starts the purchase screen.
 */
public final class PurchaseLauncher
{
    public final BillingManager manager;
    public final Activity activity;

    public PurchaseLauncher(BillingManager manager, Activity activity)
    {
        this.manager = manager;
        this.activity = activity;
    }

    /**
     * Takes a raw list expected to hold SkuDetails; only its first element is bought.
     */
    public final void launch(ArrayList skus)
    {
        Activity activity = this.activity;

        if(skus != null && !skus.isEmpty())
        {
            // The purchase is built from this single SKU; later elements of the list are not read.
            SkuDetails firstSku = (SkuDetails)skus.get(0);
            ArrayList skuList = new ArrayList();
            skuList.add(firstSku);
            boolean hasSkus = !skuList.isEmpty();
            if(!hasSkus)
            {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            if(!hasSkus)
            {
                throw null;
            }
            if(skuList.contains(null))
            {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
            // With several SKUs, all must share the first one's type and package name, except that
            // a play_pass_subs entry on either side is exempt. Example: subs with inapp throws,
            // subs with play_pass_subs passes.
            if(skuList.size() > 1)
            {
                SkuDetails referenceSku = (SkuDetails)skuList.get(0);
                String referenceType = referenceSku.getType();
                int count = skuList.size();
                for(int i = 0; i < count; i++)
                {
                    SkuDetails other = (SkuDetails)skuList.get(i);
                    if(!referenceType.equals("play_pass_subs") && !other.getType().equals("play_pass_subs")
                        && !referenceType.equals(other.getType()))
                    {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }
                String referencePackage = referenceSku.json.optString("packageName");
                int count2 = skuList.size();
                for(int i = 0; i < count2; i++)
                {
                    SkuDetails other = (SkuDetails)skuList.get(i);
                    if(!referenceType.equals("play_pass_subs") && !other.getType().equals("play_pass_subs")
                        && !referencePackage.equals(other.json.optString("packageName")))
                    {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }

            PurchaseParams params = new PurchaseParams();
            // True when the first SKU carries a non-empty packageName; a true value counts as an
            // extra parameter in the support check further on.
            params.hasPackageName = hasSkus && !((SkuDetails)skuList.get(0)).json.optString("packageName").isEmpty();
            params.accountId = null;
            params.profileId = null;
            int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
            boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
            if(hasOldPurchase != 0 && hasExternalTransactionId)
            {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            // No replacement purchase: with no old token and proration mode 0, neither
            // oldSkuPurchaseToken nor prorationMode is added to the bundle later.
            PurchaseParams.UpdateParams updateParams = new PurchaseParams.UpdateParams();
            updateParams.oldPurchaseToken = null;
            updateParams.prorationMode = 0;
            params.updateParams = updateParams;
            // Copy of the one-item list, which the ready branch copies again into selectedSkus.
            params.skuDetailsList = new ArrayList(skuList);
            params.offerPersonalized = false;
            params.productDetailsParamsList = SkuDetailsListFactory.EMPTY;
            BillingClientImpl billingClient = this.manager.billingClient;
            BillingResult result;

            // break failed jumps to posting result, break disconnected first sets result to
            // SERVICE_DISCONNECTED, and a return inside these blocks skips posting.
            failed:
            {
                disconnected:
                {
                    // A client that is not ready goes straight to SERVICE_DISCONNECTED.
                    if(billingClient.isReady())
                    {
                        // The request reads products in this order, the first being the main
                        // product.
                        ArrayList selectedSkus = new ArrayList();
                        selectedSkus.addAll(params.skuDetailsList);
                        ProductDetailsList productDetailsList = params.productDetailsParamsList;
                        Iterator it = selectedSkus.iterator();
                        // The first SKU supplies the productId and type sent with the request; the
                        // first product-details entry, if any, is used only in the package-name
                        // branch further on.
                        SkuDetails sku = (SkuDetails)(it.hasNext() ? it.next() : null);
                        Iterator it2 = productDetailsList.iterator();
                        PurchaseParams.ProductDetailsParams productDetailsParams =
                            (PurchaseParams.ProductDetailsParams)(it2.hasNext() ? it2.next() : null);
                        if(sku == null)
                        {
                            throw null;
                        }
                        String productId = sku.json.optString("productId");
                        String skuType = sku.getType();
                        // Checks run in order and the first unsupported feature decides the
                        // result: subscriptions, extra params, multi-item, then product details.
                        if(skuType.equals("subs") && !billingClient.subscriptionsSupported)
                        {
                            BillingLogger.logWarn("BillingClient", "Current client doesn't support subscriptions.");
                            result = BillingResponses.SUBSCRIPTIONS_NOT_SUPPORTED;
                        }
                        else if(!(params.accountId == null && params.profileId == null
                            && params.updateParams.prorationMode == 0 && !params.hasPackageName && !params.offerPersonalized)
                            && !billingClient.extraParamsSupported)
                        {
                            // Extra params are needed once any field differs from its default: an
                            // account or profile id, a non-zero proration mode, a package name or
                            // a personalized offer. Example: a SKU with packageName on a client
                            // without extra params support ends here.
                            BillingLogger.logWarn("BillingClient", "Current client doesn't support extra params for buy intent.");
                            result = BillingResponses.EXTRA_PARAMS_NOT_SUPPORTED;
                        }
                        else if(selectedSkus.size() > 1 && !billingClient.multiItemPurchasesSupported)
                        {
                            BillingLogger.logWarn("BillingClient", "Current client doesn't support multi-item purchases.");
                            result = BillingResponses.MULTI_ITEM_NOT_SUPPORTED;
                        }
                        else
                        {
                            // Goes on when no product details are in use or the client supports
                            // them; otherwise it falls through to PRODUCT_DETAILS_NOT_SUPPORTED.
                            if(productDetailsList.isEmpty() || billingClient.productDetailsSupported)
                            {
                                Callable callable;
                                // Clients with extra params support get a full buy-intent request
                                // with this bundle; others use a callable given only the product
                                // id and type.
                                if(billingClient.extraParamsSupported)
                                {

                                    //extras of the buy intent request
                                    Bundle bundle = new Bundle();
                                    bundle.putString("playBillingLibraryVersion", billingClient.clientVersion);
                                    int prorationMode = params.updateParams.prorationMode;
                                    if(prorationMode != 0)
                                    {
                                        bundle.putInt("prorationMode", prorationMode);
                                    }

                                    // Account and profile ids are sent only when non-empty; both
                                    // are null here, so neither is added.
                                    if(!TextUtils.isEmpty(params.accountId))
                                    {
                                        bundle.putString("accountId", params.accountId);
                                    }

                                    if(!TextUtils.isEmpty(params.profileId))
                                    {
                                        bundle.putString("obfuscatedProfileId", params.profileId);
                                    }

                                    if(params.offerPersonalized)
                                    {
                                        bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                    }

                                    if(!TextUtils.isEmpty(null))
                                    {
                                        bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[] {null})));
                                    }

                                    if(!TextUtils.isEmpty(params.updateParams.oldPurchaseToken))
                                    {
                                        bundle.putString("oldSkuPurchaseToken", params.updateParams.oldPurchaseToken);
                                    }

                                    if(!TextUtils.isEmpty(null))
                                    {
                                        bundle.putString("oldSkuPurchaseId", null);
                                    }

                                    if(!TextUtils.isEmpty(null))
                                    {
                                        bundle.putString("originalExternalTransactionId", null);
                                    }

                                    if(!TextUtils.isEmpty(null))
                                    {
                                        bundle.putString("paymentsPurchaseParams", null);
                                    }

                                    // Pending purchases are requested only when the client both
                                    // supports version 9 and has them enabled.
                                    if(billingClient.version9Supported && billingClient.enablePendingPurchases)
                                    {
                                        bundle.putBoolean("enablePendingPurchases", true);
                                    }

                                    // Alternative billing is flagged only when the client has it
                                    // enabled.
                                    if(billingClient.alternativeBillingEnabled)
                                    {
                                        bundle.putBoolean("enableAlternativeBilling", true);
                                    }

                                    // Builds per-SKU lists in the order of selectedSkus; entries
                                    // stay even when empty so indices line up, and each list is
                                    // attached only if at least one entry is non-empty. Example:
                                    // offer ids "a" and "" give SKU_OFFER_ID_LIST ["a", ""], while
                                    // two empty ids add no list.
                                    if(!selectedSkus.isEmpty())
                                    {
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        ArrayList<String> offerIdTokens = new ArrayList<>();
                                        ArrayList<String> offerIds = new ArrayList<>();
                                        ArrayList<Integer> offerTypes = new ArrayList<>();
                                        ArrayList<String> serializedDocids = new ArrayList<>();
                                        boolean hasOfferIdTokens = false;
                                        boolean hasOfferIds = false;
                                        boolean hasOfferTypes = false;
                                        boolean hasSerializedDocids = false;
                                        for(Object item : selectedSkus)
                                        {
                                            SkuDetails selected = (SkuDetails)item;
                                            // Unlike the other lists, skuDetailsTokens skips SKUs
                                            // without a token, so its indices need not match
                                            // selectedSkus.
                                            if(!selected.json.optString("skuDetailsToken").isEmpty())
                                            {
                                                skuDetailsTokens.add(selected.json.optString("skuDetailsToken"));
                                            }
                                            // Falls back to the offer_id_token key when
                                            // offerIdToken is absent or empty.
                                            String offerIdToken = selected.json.optString("offerIdToken");
                                            if(offerIdToken.isEmpty())
                                            {
                                                offerIdToken = selected.json.optString("offer_id_token");
                                            }

                                            String offerId = selected.json.optString("offer_id");
                                            int offerType = selected.json.optInt("offer_type");
                                            String serializedDocid = selected.json.optString("serializedDocid");
                                            offerIdTokens.add(offerIdToken);
                                            hasOfferIdTokens |= !TextUtils.isEmpty(offerIdToken);
                                            offerIds.add(offerId);
                                            hasOfferIds |= !TextUtils.isEmpty(offerId);
                                            offerTypes.add(offerType);
                                            // Offer type 0 counts as unset, and optInt returns 0
                                            // for a missing key.
                                            hasOfferTypes |= offerType != 0;
                                            hasSerializedDocids |= !TextUtils.isEmpty(serializedDocid);
                                            serializedDocids.add(serializedDocid);
                                        }

                                        if(!skuDetailsTokens.isEmpty())
                                        {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }

                                        if(hasOfferIdTokens)
                                        {
                                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                        }

                                        if(hasOfferIds)
                                        {
                                            bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                        }

                                        if(hasOfferTypes)
                                        {
                                            bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                        }

                                        if(hasSerializedDocids)
                                        {
                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                                        }

                                        // Each SKU after the first is also sent as an additional
                                        // SKU with its type, while the first stays the main
                                        // product passed to the callable. Example: three SKUs give
                                        // two entries in each list.
                                        if(selectedSkus.size() > 1)
                                        {
                                            ArrayList<String> additionalSkus = new ArrayList<>(selectedSkus.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(selectedSkus.size() - 1);
                                            for(int i = 1; i < selectedSkus.size(); i++)
                                            {
                                                additionalSkus.add(((SkuDetails)selectedSkus.get(i)).json.optString("productId"));
                                                additionalSkuTypes.add(((SkuDetails)selectedSkus.get(i)).getType());
                                            }

                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    }
                                    else
                                    {
                                        ArrayList<String> additionalSkus = new ArrayList<>(productDetailsList.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(productDetailsList.size() - 1);
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        ArrayList<String> offerIdTokens = new ArrayList<>();
                                        if(productDetailsList.size() > 0)
                                        {
                                            throw null;
                                        }
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                        if(!skuDetailsTokens.isEmpty())
                                        {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }

                                        if(!additionalSkus.isEmpty())
                                        {
                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    }

                                    // An offer token list in the bundle needs subscription offer
                                    // support; without it the request stops with
                                    // OFFER_TOKENS_NOT_SUPPORTED before anything is sent.
                                    if(bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.subscriptionOffersSupported)
                                    {
                                        result = BillingResponses.OFFER_TOKENS_NOT_SUPPORTED;
                                        break failed;
                                    }

                                    boolean hasSkuPackageName;
                                    // The main SKU's package name is both sent as skuPackageName
                                    // and used to choose the request version below.
                                    if(!TextUtils.isEmpty(sku.json.optString("packageName")))
                                    {
                                        bundle.putString("skuPackageName", sku.json.optString("packageName"));
                                        hasSkuPackageName = true;
                                    }
                                    else
                                    {
                                        if(productDetailsParams != null)
                                        {
                                            throw null;
                                        }
                                        hasSkuPackageName = false;
                                    }

                                    if(!TextUtils.isEmpty(null))
                                    {
                                        bundle.putString("accountName", null);
                                    }

                                    // When the activity was started with a PROXY_PACKAGE extra,
                                    // that package and its installed versionName are passed along;
                                    // a package that is not installed gets the text package not
                                    // found instead.
                                    Intent intent = activity.getIntent();
                                    // A null activity intent only logs a warning; the request goes
                                    // on without proxy extras.
                                    if(intent == null)
                                    {
                                        BillingLogger.logWarn("BillingClient", "Activity's intent is null.");
                                    }
                                    else if(!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE")))
                                    {
                                        String packageName = intent.getStringExtra("PROXY_PACKAGE");
                                        bundle.putString("proxyPackage", packageName);
                                        try
                                        {
                                            bundle.putString(
                                                "proxyPackageVersion",
                                                billingClient.applicationContext.getPackageManager().getPackageInfo(packageName, 0).versionName
                                            );
                                        }
                                        catch(PackageManager.NameNotFoundException ignored)
                                        {
                                            bundle.putString("proxyPackageVersion", "package not found");
                                        }
                                    }

                                    //billing API version used for the buy intent
                                    int apiVersion = billingClient.productDetailsSupported && !productDetailsList.isEmpty()
                                        ? 17
                                        : billingClient.version15Supported && hasSkuPackageName ? 15 : billingClient.version9Supported ? 9 : 6;
                                    // First match wins: 17 with supported, non-empty product
                                    // details; 15 when version 15 is supported and the SKU has a
                                    // package name; 9 when version 9 is supported; otherwise 6.
                                    // Example: version15Supported true but no packageName gives 9
                                    // if version9Supported, else 6.
                                    callable = new BuyIntentCallable(billingClient, apiVersion, productId, skuType, params, bundle);
                                }
                                else
                                {
                                    // Without extra params support the request carries only the
                                    // product id and SKU type.
                                    callable = new PurchaseHistoryCallable(billingClient, productId, skuType);
                                }

                                // Passes a 5000 ms timeout and the main handler; get below then
                                // waits up to 5000 ms on the calling thread.
                                Future future = billingClient.submitAsyncTask(callable, 5000L, null, billingClient.mainHandler);
                                try
                                {
                                    Bundle data = (Bundle)future.get(5000L, TimeUnit.MILLISECONDS);
                                    // Both values come from the returned bundle; only code 0 goes
                                    // on to launch the BUY_INTENT.
                                    int responseCode = BillingLogger.getResponseCode(data, "BillingClient");
                                    String debugMessage = BillingLogger.getDebugMessage(data, "BillingClient");
                                    if(responseCode != 0)
                                    {
                                        BillingLogger.logWarn("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                        BillingResult error = new BillingResult();
                                        error.responseCode = responseCode;
                                        error.debugMessage = debugMessage;
                                        // Thread.interrupted also clears the interrupt flag; an
                                        // interrupted thread returns without posting the error.
                                        if(Thread.interrupted())
                                        {
                                            return;
                                        }

                                        // The error reaches the main handler in a ResultRunnable
                                        // rather than being returned to the caller.
                                        billingClient.mainHandler.post(new ResultRunnable(billingClient, 0, error));
                                        return;
                                    }

                                    // The returned PendingIntent is launched through
                                    // ProxyBillingActivity from this activity; no result is posted
                                    // on this path.
                                    Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                                    buyIntent.putExtra("BUY_INTENT", (PendingIntent)data.getParcelable("BUY_INTENT"));
                                    activity.startActivity(buyIntent);
                                }
                                catch(TimeoutException | CancellationException timeout)
                                {
                                    // Timeout and cancellation report TIMEOUT; this catch must
                                    // stay before the general one, which would otherwise take
                                    // them.
                                    BillingLogger.logWarnWithError(
                                        "BillingClient", "Time out while launching billing flow. Try to reconnect", timeout
                                    );
                                    result = BillingResponses.TIMEOUT;
                                    break failed;
                                }
                                catch(Exception exception)
                                {
                                    // Any other failure, such as an interrupted or failed get, is
                                    // reported as SERVICE_DISCONNECTED through break disconnected.
                                    BillingLogger.logWarnWithError(
                                        "BillingClient", "Exception while launching billing flow. Try to reconnect", exception
                                    );
                                    break disconnected;
                                }

                                // Success: the purchase screen has been started, so nothing is
                                // posted.
                                return;
                            }

                            // Reached only when product details are in use but the client does not
                            // support them.
                            BillingLogger.logWarn("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                            result = BillingResponses.PRODUCT_DETAILS_NOT_SUPPORTED;
                        }
                        // Each unsupported-feature result chosen above is posted through break
                        // failed.
                        break failed;
                    }
                }
                // Reached from a client that is not ready or from a general exception during the
                // request.
                result = BillingResponses.SERVICE_DISCONNECTED;
            }

            // Skips posting when the thread was interrupted, clearing its interrupt flag as it
            // checks.
            if(!Thread.interrupted())
            {
                billingClient.mainHandler.post(new ResultRunnable(billingClient, 0, result));
            }
        }
        else
        {
            // Null or empty list: an error toast only, with no billing request and no posted
            // result.
            Toast.makeText(activity, R.string.msg_billing_error, Toast.LENGTH_LONG).show();
        }
    }
}
