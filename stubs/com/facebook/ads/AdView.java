// Stand-in for Facebook Audience Network's banner view: a load shows a placeholder banner through the main looper.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    private final AdSize size;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.size = size;
        setGravity(Gravity.CENTER);
    }

    public void loadAd() {
        post(() -> {
            setText("Ad");
            setTextColor(Color.WHITE);
            setBackgroundColor(Color.rgb(0x42, 0x67, 0xb2));
            setHeight((int) (this.size.height * getResources().getDisplayMetrics().density));
        });
    }

    public void destroy() {
        setText("");
        setBackground(null);
    }
}
