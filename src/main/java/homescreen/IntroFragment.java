/*
 * Shows one intro page whose image, title, text and background color all come from the fragment's
 * arguments. One class can serve several pages by being given different bundles.
 */
package homescreen;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.flixvpn.R;

public class IntroFragment extends Fragment {
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_intro, container, false);
        Bundle bundle = requireArguments();
        ((ImageView) inflate.findViewById(R.id.intro_image)).setImageResource(bundle.getInt("image"));
        ((TextView) inflate.findViewById(R.id.intro_title)).setText(bundle.getInt("title"));
        ((TextView) inflate.findViewById(R.id.intro_text)).setText(Html.fromHtml(getString(bundle.getInt("text"))));
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // A "color" string that Color.parseColor cannot parse throws here, as does a missing
        // argument bundle.
        view.setBackgroundColor(Color.parseColor(requireArguments().getString("color")));
    }
}
