// Stand-in for the Play billing library's consume parameters.
package com.android.billingclient.api;

public final class ConsumeParams {
    public String token;
}
