/*
 * Checks the rewarded interstitial load task end to end. A fake service placed in the static
 * RewardedInterstitialLoader.installedService receives the request parcel and calls back with the
 * request's keywords, which the listener stores in loaded. The static hook is cleared after each
 * test so one test's service can't leak into another.
 */
package app.ads;

import static org.junit.Assert.*;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adclient.RequestData;
import adclient.RequestParcels;
import adload.LoadRequest;
import ads.core.*;

@RunWith(RobolectricTestRunner.class)
public class RewardedInterstitialLoadTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A one-element array, so the anonymous listener can store the result that the test reads
     * back.
     */
    private final Object[] loaded = new Object[1];
    private final LoadListener listener = new LoadListener() {
        @Override public void onAdLoaded(Object ad) { loaded[0] = ad; }
    };

    @After
    public void removeService() {
        RewardedInterstitialLoader.installedService = null;
    }

    @Test
    public void loadsThroughTheAdService() {
        RequestData data = new RequestData(Collections.singleton("vpn"));
        RewardedInterstitialLoader.installedService = (parcel, callback) ->
                callback.onAdLoaded(((RequestParcels) parcel).requestData.keywords);
        new RewardedInterstitialLoadTask(this.context, "unit-1", new LoadRequest(data), this.listener).run();
        assertEquals(data.keywords, this.loaded[0]);
    }

    @Test
    public void setupFailureIsReportedAndMissingServiceSkips() {
        // An empty ad unit id makes setup fail, and the failure is reported under the load
        // method's name as the latest entry.
        new RewardedInterstitialLoadTask(this.context, "", new LoadRequest(null), this.listener).run();
        List<Object[]> reported = AdErrorReporter.forContext(this.context).reported;
        assertEquals("RewardedInterstitialAd.load", reported.get(reported.size() - 1)[0]);
        // No service is installed in this test, so the task skips loading and the listener never
        // fires.
        new RewardedInterstitialLoadTask(this.context, "unit-1", new LoadRequest(null), this.listener).run();
        assertNull(this.loaded[0]);
    }
}
