// Stand-in for the Facebook SDK's access-token and app-id pair that app events are grouped under.
package com.facebook.appevents;

import java.util.Objects;

public final class AccessTokenAppIdPair {
    public final String accessToken;
    public final String applicationId;

    public AccessTokenAppIdPair(String accessToken, String applicationId) {
        this.accessToken = accessToken;
        this.applicationId = applicationId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AccessTokenAppIdPair && Objects.equals(((AccessTokenAppIdPair) o).accessToken, this.accessToken) && Objects.equals(((AccessTokenAppIdPair) o).applicationId, this.applicationId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.accessToken, this.applicationId);
    }
}
