// Stand-in for the Google ad SDK's overlay info parcel: the ad unit the overlay shows.
package com.google.android.gms.ads.internal.overlay;

import android.os.Parcel;
import android.os.Parcelable;

public class AdOverlayInfoParcel implements Parcelable {
    public final String adUnitId;

    public AdOverlayInfoParcel(String adUnitId) { this.adUnitId = adUnitId; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(this.adUnitId); }
}
