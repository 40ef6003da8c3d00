// Stand-in for Google Mobile Ads' reward item; nothing here reads its amount or type.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
