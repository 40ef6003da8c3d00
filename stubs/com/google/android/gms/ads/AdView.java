// Stand-in for Google Mobile Ads' banner view: a load shows a placeholder banner through the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void loadAd(AdRequest request) {
        post(() -> {
            setText("Ad");
            setTextColor(Color.WHITE);
            setBackgroundColor(Color.rgb(0x1a, 0x73, 0xe8));
            setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
        });
    }

    public void destroy() {
        setText("");
        setBackground(null);
    }
}
