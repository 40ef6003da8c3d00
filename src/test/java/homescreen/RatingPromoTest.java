/*
 * Robolectric tests of the rating and promo-code dialogs that MainActivity shows on start. When
 * SplashActivity.promoStatus is "firstRun", it asks whether the user likes the app; accepting
 * stores rate_app_reward, requests a review through ReviewService, and shows the promo code dialog
 * once that request ends. When the flag is already stored, the promo dialog comes at once: claim
 * opens the redeem page and clears the flag, and refuse only closes the dialog.
 */
package homescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.flixvpn.Backend;
import com.flixvpn.activities.MainActivity;
import com.flixvpn.activities.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.billing2.BillingManager;
import review.ReviewService;

@RunWith(RobolectricTestRunner.class)
public class RatingPromoTest {
    /**
     * The application's default preferences, where the activity keeps rate_app_reward and the
     * fetched promo code.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        BillingManager.purchaseToken = null;
        SplashActivity.promoStatus = null;
        // A null ReviewService.registered means there is no review service for the request to
        // reach.
        ReviewService.registered = null;
    }

    private MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String title(AlertDialog dialog) {
        return shadowOf(dialog).getTitle().toString();
    }

    @Test
    public void ratingSetsTheRewardAndTheFinishedReviewOffersThePromo() throws Exception {
        SplashActivity.promoStatus = "firstRun";
        home();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you like the app?", title(rate));
        rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the click's posted work, which stores the reward flag and dismisses the
        // rating dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(this.prefs.getBoolean("rate_app_reward", false));
        assertFalse(rate.isShowing());
        // No review service here: the request fails at once, and its listener still runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Your promo code", title(ShadowAlertDialog.getLatestAlertDialog()));

        // Asked once only.
        ShadowAlertDialog.reset();
        // On the second start the stored flag skips the rating question, and the promo dialog is
        // shown straight away.
        home();
        assertEquals("Your promo code", title(ShadowAlertDialog.getLatestAlertDialog()));
    }

    @Test
    public void aBoundReviewServiceCompletesTheRequest() throws Exception {
        // With a registered service, the request has something to reach. The promo dialog is then
        // waited for by polling instead of a single idle.
        ReviewService.registered = new ReviewService();
        SplashActivity.promoStatus = "firstRun";
        home();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Backend.await(() -> "Your promo code".equals(title(ShadowAlertDialog.getLatestAlertDialog())));
    }

    @Test
    public void claimOpensTheRedeemPageAndRefuseOnlyCloses() {
        // Preferences are stored before the activity is built. promocode_fetch holds the code that
        // the claim button puts into the redeem page's query.
        this.prefs.edit().putBoolean("rate_app_reward", true).putString("promocode_fetch", "ABC123").apply();
        MainActivity main = home();
        AlertDialog promo = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button is refuse: it logs an event and closes the dialog but keeps the
        // flag, so the next start offers the promo code again.
        promo.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SplashActivity.eventLogger.events.contains("promocodeRatingRefuse"));
        assertFalse(promo.isShowing());
        assertTrue(this.prefs.getBoolean("rate_app_reward", false));

        ShadowAlertDialog.reset();
        main = home();
        // The positive button is claim.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent redeem = shadowOf(main).getNextStartedActivity();
        assertEquals("https://play.google.com/redeem?code=ABC123", redeem.getDataString());
        // With a default of true, a false result can only come from a stored false, so the flag
        // was written false rather than removed.
        assertFalse(this.prefs.getBoolean("rate_app_reward", true));
        assertTrue(SplashActivity.eventLogger.events.contains("promocodeRatingClaim"));
    }
}
