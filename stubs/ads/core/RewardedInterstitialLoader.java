// Stand-in for the Google ad SDK's rewarded interstitial loader: the app context and the installed ad service, if any.
package ads.core;

import android.content.Context;
import android.text.TextUtils;

public final class RewardedInterstitialLoader {
    public static RewardedAdService installedService;
    public final Context appContext;
    public final String adUnitId;
    public final RewardedAdService service;

    public RewardedInterstitialLoader(Context context, String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) { throw new IllegalStateException("The ad unit ID can not be empty."); }
        this.appContext = context.getApplicationContext();
        this.adUnitId = adUnitId;
        this.service = installedService;
    }
}
