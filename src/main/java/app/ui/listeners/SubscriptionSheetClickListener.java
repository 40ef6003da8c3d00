/*
 * Opens a bottom-sheet dialog with the subscription choices and links each button to a purchase
 * listener for the given trial screen. The promoMode flag, fixed at construction, chooses between
 * two layouts. In promo mode, the plain one-month and best-deal items are hidden and the promo
 * item and link work. Otherwise the promo section and the promo button are hidden.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import com.flixvpn.R;
import com.flixvpn.activities.TrialActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SubscriptionSheetClickListener implements View.OnClickListener {

    private final TrialActivity activity;
    private final boolean promoMode;

    public SubscriptionSheetClickListener(TrialActivity ta, boolean promoSale) {
        activity = ta;
        promoMode = promoSale;
    }

    @Override
    public void onClick(View v) {
        TrialActivity ta = activity;
        boolean promo = promoMode;
        // Every click creates a new dialog and inflates a new view, so no listeners or visibility
        // changes carry over from an earlier opening.
        BottomSheetDialog sd = new BottomSheetDialog(ta);
        View sv = ta.getLayoutInflater().inflate(R.layout.fragment_subscription_sheet, null);
        sv.findViewById(R.id.sheet_subscribe_1m).setOnClickListener(new Subscribe1MonthListener(ta));
        sv.findViewById(R.id.sheet_subscribe_3m).setOnClickListener(new Subscribe3MonthsListener(ta));
        sv.findViewById(R.id.sheet_subscribe_6m).setOnClickListener(new Subscribe6MonthsListener(ta));
        // The 3- and 6-month buttons are wired in both modes, but the 1-month button is hidden in
        // promo mode and the promo button takes its place.
        if(promo) {
            sv.findViewById(R.id.sheet_subscribe_1m_promo).setOnClickListener(new PromoSubscribeListener(ta));
            sv.findViewById(R.id.sheet_subscribe_1m).setVisibility(View.GONE);
            sv.findViewById(R.id.sheet_subscribe_best_deal).setVisibility(View.GONE);
            ((TextView) sv.findViewById(R.id.subscription_sheet_bf2023_link)).setOnClickListener(new OpenBfLinkListener(ta));
        } else {
            sv.findViewById(R.id.subscription_sheet_bf2023).setVisibility(View.GONE);
            sv.findViewById(R.id.sheet_subscribe_1m_promo).setVisibility(View.GONE);
        }
        sd.setContentView(sv);
        sd.show();
    }
}
