/*
 * Robolectric tests of the trial screen: reaching it from the home screen's premium button,
 * closing it, and the subscription bottom sheet it opens. The sheet's offer buttons change with
 * whether a promo code is set, and each button hands its own product to the billing flow.
 * BillingManager, SplashActivity and PromoState keep static state that every test here reads, so
 * each test sets what it needs and reset clears it afterwards.
 */
package com.flixvpn.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.ProxyBillingActivity;
import com.flixvpn.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.billing2.BillingManager;
import app.billing2.PlayStore;
import app.promo.PromoState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrialActivityTest {

    /**
     * Runs after each test. These fields are static, so without clearing them a purchase token,
     * billing instance, started flag or promo code left by one test could carry into the next test
     * run in the same JVM.
     */
    @After
    public void reset() {
        BillingManager.purchaseToken = null;
        BillingManager.instance = null;
        SplashActivity.mainActivityStarted = false;
        PromoState.promoCode = null;
    }

    /**
     * The promo code is set or cleared before the activity is built. setup() drives the activity
     * through create, start and resume, so it is fully on screen when returned.
     */
    private static TrialActivity open(boolean promo) {
        PromoState.promoCode = promo ? "BF23" : null;
        return Robolectric.buildActivity(TrialActivity.class).setup().get();
    }

    /**
     * Fails the test unless the latest dialog is a bottom sheet that is showing. Callers look up
     * the offer buttons through the returned dialog, not the activity, because they live in the
     * sheet's own view tree.
     */
    private static Dialog openSheet(TrialActivity trial) {
        trial.findViewById(R.id.trial_subscribe).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        assertTrue(sheet.isShowing());
        return sheet;
    }

    @Test
    public void thePremiumButtonOpensTheTrialScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.homeFragment.rootView.findViewById(R.id.main_premium).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // activity is seen once.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TrialActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void closingOpensTheHomeScreenAndFinishes() {
        TrialActivity trial = open(false);
        trial.findViewById(R.id.trial_close).performClick();
        Intent next = shadowOf(trial).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(trial.isFinishing());

        // With mainActivityStarted set, closing must start no activity and only finish, which the
        // rest of this test checks on a fresh screen.
        SplashActivity.mainActivityStarted = true;
        TrialActivity again = open(false);
        again.findViewById(R.id.trial_close).performClick();
        assertEquals(null, shadowOf(again).getNextStartedActivity());
        assertTrue(again.isFinishing());
    }

    @Test
    public void theSheetHidesThePromoWithoutIt() {
        Dialog sheet = openSheet(open(false));
        // Without a promo code, the promo banner and the promo button are gone and the regular
        // one-month button stays visible.
        assertEquals(View.GONE, sheet.findViewById(R.id.subscription_sheet_bf2023).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.sheet_subscribe_1m_promo).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.sheet_subscribe_1m).getVisibility());
    }

    @Test
    public void withThePromoItsButtonReplacesTheRegularOffers() {
        TrialActivity trial = open(true);
        Dialog sheet = openSheet(trial);
        assertEquals(View.GONE, sheet.findViewById(R.id.sheet_subscribe_1m).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.sheet_subscribe_best_deal).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.sheet_subscribe_1m_promo).getVisibility());
        // The promo link starts a VIEW intent on the activity rather than on the sheet, so it is
        // read from the activity's shadow.
        sheet.findViewById(R.id.subscription_sheet_bf2023_link).performClick();
        Intent page = shadowOf(trial).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://promo.example/bf23", page.getDataString());
    }

    @Test
    public void subscribingWithoutABillingConnectionShowsTheBillingError() throws Exception {
        // Unlike the next test, nothing installs PlayStore here, so tapping an offer only produces
        // the billing error text as a toast.
        Robolectric.buildActivity(MainActivity.class).setup();
        PlayStore.settle();
        openSheet(open(false)).findViewById(R.id.sheet_subscribe_3m).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.msg_billing_error),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void subscribingStartsTheStoresBuyScreenAndBuysNothing() throws Exception {
        // PlayStore.install comes before MainActivity is built, and PlayStore.settle follows each
        // step that starts billing work, before its effect is asserted.
        PlayStore.install();
        Robolectric.buildActivity(MainActivity.class).setup();
        PlayStore.settle();
        TrialActivity trial = open(true);
        openSheet(trial).findViewById(R.id.sheet_subscribe_1m_promo).performClick();
        PlayStore.settle();
        Intent buy = shadowOf(trial).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), buy.getComponent().getClassName());
        // The buy screen's intent carries a PendingIntent under BUY_INTENT, and the intent saved
        // in it holds the product id as "sku". The promo button maps to the one-month product.
        // isPremium stays false because starting the buy screen completes no purchase.
        assertEquals("flixvpn1month", shadowOf((PendingIntent) buy.getParcelableExtra("BUY_INTENT")).getSavedIntent().getStringExtra("sku"));
        assertFalse(BillingManager.isPremium());

        // The next buy screen carries its own product.
        openSheet(trial).findViewById(R.id.sheet_subscribe_6m).performClick();
        PlayStore.settle();
        // The sheet is opened a second time from the same activity. The new buy intent must carry
        // the six-month product, not the one-month product from the first tap.
        buy = shadowOf(trial).getNextStartedActivity();
        assertEquals("flixvpn6months", shadowOf((PendingIntent) buy.getParcelableExtra("BUY_INTENT")).getSavedIntent().getStringExtra("sku"));
    }
}
