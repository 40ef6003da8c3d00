// Stand-in for Facebook Audience Network's interstitial: a load delivers a placeholder ad through the main looper.
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class InterstitialAd implements Ad {
    public static final long LENGTH_MS = 5000;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;
    private InterstitialAdListener listener;
    private boolean loaded;
    private Dialog dialog;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public InterstitialLoadAdConfigBuilder buildLoadAdConfig() {
        return new InterstitialLoadAdConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        this.listener = config.listener;
        // Every load succeeds on a later main-loop turn with no network request, and onError is
        // never called from this class, unlike the real SDK, which can report no fill or a failed
        // request.
        MAIN.post(() -> {
            if (this.listener != null) {
                this.loaded = true;
                this.listener.onAdLoaded(this);
            }
        });
    }

    // Shows the placeholder full screen; it closes when it has run its length, or earlier when the user closes it.
    public boolean show() {
        if (!this.loaded || this.dialog != null) {
            return false;
        }
        this.loaded = false;
        TextView content = new TextView(this.context);
        content.setText("Ad");
        content.setTextSize(32);
        content.setGravity(Gravity.CENTER);
        content.setTextColor(Color.WHITE);
        content.setBackgroundColor(Color.rgb(0x42, 0x67, 0xb2));
        final Dialog shown = new Dialog(this.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        shown.setContentView(content);
        shown.setOnDismissListener(d -> {
            this.dialog = null;
            if (this.listener != null) {
                this.listener.onInterstitialDismissed(this);
            }
        });
        this.dialog = shown;
        shown.show();
        this.listener.onInterstitialDisplayed(this);
        MAIN.postDelayed(() -> {
            if (shown.isShowing()) {
                shown.dismiss();
            }
        }, LENGTH_MS);
        return true;
    }

    public void destroy() {
        this.listener = null;
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    public static final class InterstitialLoadAdConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialLoadAdConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(this.listener);
        }
    }

    public static final class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
