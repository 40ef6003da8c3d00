// Stand-in for Google Mobile Ads' rewarded ad: a placeholder ad.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd {
    // A test sets this to have loads answer with no fill.
    public static boolean noFill;
    public static final long LENGTH_MS = 10000;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final RewardItem REWARD = new RewardItem() {
    };
    private FullScreenContentCallback contentCallback;
    private boolean shown;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        final boolean fill = !noFill;
        MAIN.post(() -> {
            if (fill) {
                callback.onAdLoaded(new RewardedAd());
            } else {
                callback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }

    // Shows the placeholder full screen; the reward is earned when it has run its length, and
    // closing it (at the end, or earlier by the user) reports the dismissal. An ad shows once.
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        if (this.shown) {
            return;
        }
        this.shown = true;
        final FullScreenContentCallback callback = this.contentCallback;
        TextView content = new TextView(activity);
        content.setText("Rewarded ad");
        content.setTextSize(32);
        content.setGravity(Gravity.CENTER);
        content.setTextColor(Color.WHITE);
        content.setBackgroundColor(Color.rgb(0x1a, 0x73, 0xe8));
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
        dialog.show();
        MAIN.postDelayed(() -> {
            if (dialog.isShowing()) {
                rewardListener.onUserEarnedReward(REWARD);
                dialog.dismiss();
            }
        }, LENGTH_MS);
    }
}
