/*
 * Drives AdManager and its RewardedAdManager on a Robolectric activity, advancing the paused main
 * looper by hand with idle so that loading, display and completion timers run at known moments.
 * Outcomes reach a listener that appends error, displayed, completed or skipped to events, and
 * ShadowDialog shows whether an ad dialog is open. The static RewardedAd.noFill switch forces
 * loads to fail and is reset after each test.
 */
package app.billing2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.flixvpn.R;
import com.flixvpn.activities.MainActivity;
import com.flixvpn.fragments.HomeFragment;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ads.RewardedAdManager;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final List<String> events = new ArrayList<>();
    private final AdEventListener listener = new AdEventListener() {
        @Override public void onAdError() { events.add("error"); }
        @Override public void onAdDisplayed() { events.add("displayed"); }
        @Override public void onAdCompleted() { events.add("completed"); }
        @Override public void onAdSkipped() { events.add("skipped"); }
    };

    @After
    public void fill() {
        RewardedAd.noFill = false;
    }

    /**
     * Builds the manager on a set-up activity, then runs the tasks already due on the main looper
     * so the work queued at construction has happened before the test continues.
     */
    private AdManager start() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdManager manager = new AdManager(activity, this.listener, new AdView(activity), new LinearLayout(activity));
        idle(Duration.ZERO);
        return manager;
    }

    private static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    @Test
    public void theHomeScreenOfAFreeUserShowsBothBannersAndTheRewardedAd() {
        // A null purchase token stands for a user without a purchase, so both banners and the
        // rewarded ad appear.
        BillingManager.purchaseToken = null;
        HomeFragment home = Robolectric.buildActivity(MainActivity.class).setup().get().homeFragment;
        idle(Duration.ZERO);
        ViewGroup google = home.rootView.findViewById(R.id.google_banner);
        ViewGroup facebook = home.rootView.findViewById(R.id.facebook_banner);
        assertEquals("Ad", ((TextView) google.getChildAt(0)).getText().toString());
        assertEquals("Ad", ((TextView) facebook.getChildAt(0)).getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void watchingTheRewardedAdToTheEndReportsCompletion() {
        AdManager manager = start();
        // Letting the full ad length pass completes the first ad.
        idle(Duration.ofMillis(RewardedAd.LENGTH_MS));
        // The spent ad isn't shown again: a new one loads and shows.
        assertFalse(manager.showRewardedAd());
        idle(Duration.ZERO);
        // The first idle runs the new load and show, and the second lets that ad finish, which
        // gives the second completed.
        idle(Duration.ofMillis(RewardedAd.LENGTH_MS));
        assertEquals(List.of("completed", "completed"), this.events);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void closingTheRewardedAdEarlyReportsASkip() {
        start();
        ShadowDialog.getLatestDialog().dismiss();
        idle(Duration.ofMillis(RewardedAd.LENGTH_MS));
        assertEquals(List.of("skipped"), this.events);
    }

    @Test
    public void rewardedErrorFallsBackToTheInterstitialAndNoAdShowsWhileItIsOpen() {
        RewardedAd.noFill = true;
        AdManager manager = start();
        // With no fill, the rewarded ad can't show.
        assertFalse(manager.showRewardedAd());
        // The pending load started over 3 s ago.
        manager.rewardedAdManager.lastLoadTime -= 3001;
        // Past the 3 s limit, this call gives up on the rewarded load, and the interstitial shows
        // once the looper idles.
        assertFalse(manager.showRewardedAd());
        idle(Duration.ZERO);
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
        assertTrue(manager.adOpen);
        // While the interstitial is open, no rewarded ad is shown, so only one dialog was ever
        // shown.
        assertFalse(manager.showRewardedAd());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        idle(Duration.ofMillis(com.facebook.ads.InterstitialAd.LENGTH_MS));
        assertFalse(manager.adOpen);
        assertEquals(List.of("completed"), this.events);
    }

    @Test
    public void aLoadPendingOver3sReportsOneErrorAndTheNextAskLoadsAgain() {
        RewardedAd.noFill = true;
        RewardedAdManager rewarded = start().rewardedAdManager;
        rewarded.callback = this.listener;
        rewarded.loadRewardedAd();
        // A load pending for less than 3 s reports nothing.
        assertEquals(List.of(), this.events);
        rewarded.lastLoadTime -= 3001;
        // Rewound past 3 s, this load reports the single error; the next call, with fill restored,
        // loads again and its ad shows after idling.
        rewarded.loadRewardedAd();
        RewardedAd.noFill = false;
        rewarded.loadRewardedAd();
        assertEquals(List.of("error"), this.events);
        idle(Duration.ZERO);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
