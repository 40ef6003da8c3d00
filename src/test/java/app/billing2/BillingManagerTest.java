/*
 * Exercises the billing manager under Robolectric against an InAppBillingService bound through
 * PlayStore.install. It checks that a store purchase sets the static premium state, stops the VPN
 * countdown timer, swaps the home screen's premium banner and ad container, and is acknowledged
 * with the store. Tests share static fields on BillingManager and Tun2HttpVpnService, so each test
 * relies on reset running after it. PlayStore.settle must follow activity setup and each purchase,
 * because the client works on a thread pool and posts its results back to the main looper.
 */
package app.billing2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.CountDownTimer;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.android.vending.billing.InAppBillingService;
import com.flixvpn.R;
import com.flixvpn.activities.MainActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import tun.proxy.service.Tun2HttpVpnService;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

    /**
     * Clears the statics that a previous test's activity or purchase left set. Without this,
     * isPremium would report the previous test's result, and PlayStore.settle would wait on the
     * previous test's manager.
     */
    @After
    public void reset() {
        BillingManager.purchaseToken = null;
        BillingManager.instance = null;
        Tun2HttpVpnService.countDownTimer = null;
    }

    /**
     * Reads visibility from the home fragment's root view, so the activity must have built
     * homeFragment during setup.
     */
    private static int shown(MainActivity activity, int id) {
        return activity.homeFragment.rootView.findViewById(id).getVisibility();
    }

    @Test
    public void purchaseFromTheStoreMakesThePremiumUiAndIsAcknowledged() throws Exception {
        InAppBillingService store = PlayStore.install();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlayStore.settle();
        assertTrue(activity.billingManager.connected);
        // A running one-minute timer with empty callbacks, installed only so the test can see the
        // purchase clear the field to null.
        CountDownTimer timer = new CountDownTimer(60000, 1000) {
            public void onTick(long left) {
            }

            public void onFinish() {
            }
        };
        Tun2HttpVpnService.countDownTimer = timer.start();

        // The store returns the purchase token, which the manager must record in purchaseToken and
        // acknowledge.
        String token = store.purchase("flixvpn1month");
        PlayStore.settle();

        assertTrue(BillingManager.isPremium());
        assertEquals(token, BillingManager.purchaseToken);
        assertNull(Tun2HttpVpnService.countDownTimer);
        assertEquals(View.GONE, shown(activity, R.id.main_premium));
        assertEquals(View.VISIBLE, shown(activity, R.id.thanks_for_premium));
        assertEquals(View.GONE, shown(activity, R.id.ad_container));
        assertNull(activity.homeFragment.adManager);
        // Acknowledgement goes through the client's asynchronous path, which is why the settle
        // after the purchase comes before this check.
        assertTrue(store.isAcknowledged(token));
    }

    @Test
    public void aStoreWithNothingBoughtLeavesTheUserFree() throws Exception {
        PlayStore.install();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlayStore.settle();
        assertTrue(activity.billingManager.connected);
        assertFalse(BillingManager.isPremium());
        assertEquals(View.VISIBLE, shown(activity, R.id.main_premium));
        assertEquals(View.GONE, shown(activity, R.id.thanks_for_premium));
        assertEquals(View.VISIBLE, shown(activity, R.id.ad_container));
    }

    @Test
    public void withoutAStoreBillingIsUnavailable() throws Exception {
        // No bind intent is registered here, so the client never connects: connectionState stays 0
        // while its broadcast receiver remains registered.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlayStore.settle();
        BillingManager manager = activity.billingManager;
        assertFalse(manager.connected);
        assertEquals(0, manager.billingClient.connectionState);
        assertTrue(manager.billingClient.controller.receiver.registered);
        assertFalse(BillingManager.isPremium());
    }

    @Test
    public void onlyAnUnacknowledgedPurchaseIsAcknowledgedAndNeedsTheConnection() throws Exception {
        // handlePurchases is called directly without settling, so the client has no connection. An
        // already acknowledged purchase only records its token and shows no toast. An
        // unacknowledged one cannot be acknowledged without the connection, so the lost-connection
        // message is shown.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BillingManager manager = activity.billingManager;
        manager.handlePurchases(Collections.singletonList(
                new Purchase("{\"purchaseToken\":\"t1\",\"purchaseState\":0,\"acknowledged\":true}", "")));
        assertEquals("t1", BillingManager.purchaseToken);
        assertNull(ShadowToast.getLatestToast());

        manager.handlePurchases(Collections.singletonList(
                new Purchase("{\"purchaseToken\":\"t2\",\"purchaseState\":0,\"acknowledged\":false}", "")));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.msg_billing_lost_connection),
                ShadowToast.getTextOfLatestToast());
    }
}
