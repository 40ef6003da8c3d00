/*
 * Click handler that opens a fixed promotional web address with an ACTION_VIEW intent, using the
 * given trial screen as the launching context.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.flixvpn.activities.TrialActivity;

public final class OpenBfLinkListener implements View.OnClickListener {

    private final TrialActivity activity;

    public OpenBfLinkListener(TrialActivity ta) {
        activity = ta;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://promo.example/bf23")));
    }
}
