// Stand-in for the Google ad SDK's remote rewarded ad service; none is installed unless one is set.
package ads.core;

import android.os.RemoteException;

public interface RewardedAdService { void loadAd(Object requestParcel, LoadCallback callback) throws RemoteException; }
