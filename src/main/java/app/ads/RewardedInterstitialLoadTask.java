/*
 * Loads a rewarded interstitial ad for one ad unit when run. It builds a loader for the context
 * and ad unit, turns the request's data into a parcel using the loader's app context, and hands it
 * to the loader's remote service. A callback that wraps both the listener and the loader goes
 * along with it. A RemoteException is only logged. An IllegalStateException from any step is
 * reported against the context under the load method's name.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import adclient.RequestData;
import adclient.RequestParcels;

import adload.LoadRequest;

import ads.core.AdErrorReporter;
import ads.core.AdLogger;
import ads.core.LoadCallback;
import ads.core.LoadListener;
import ads.core.RewardedAdService;
import ads.core.RewardedInterstitialLoader;

public final class RewardedInterstitialLoadTask implements Runnable {
    public final String adUnitId;
    public final Context context;
    public final LoadRequest request;
    public final LoadListener listener;

    public RewardedInterstitialLoadTask(Context context, String adUnitId, LoadRequest request, LoadListener listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            RewardedInterstitialLoader loader = new RewardedInterstitialLoader(this.context, this.adUnitId);
            RequestData requestData = this.request.requestData;
            try {
                RewardedAdService service = loader.service;
                // With no service the load is skipped, and the listener is never called.
                if (service != null) {
                    service.loadAd(RequestParcels.build(loader.appContext, requestData), new LoadCallback(this.listener, loader));
                }
            } catch (RemoteException e2) {
                AdLogger.error("#007 Could not call remote method.", e2);
            }
        } catch (IllegalStateException e) {
            AdErrorReporter.forContext(this.context).report("RewardedInterstitialAd.load", e);
        }
    }
}
