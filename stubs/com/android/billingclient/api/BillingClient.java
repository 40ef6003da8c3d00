// Stand-in for the Play billing library's abstract client.
package com.android.billingclient.api;

public abstract class BillingClient {
}
