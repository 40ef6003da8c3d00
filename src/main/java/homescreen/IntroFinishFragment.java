/*
 * Shows the last intro page. It inflates the layout, wires the finish button to a
 * NavigationClickListener, and once the view exists paints its background from the "color"
 * argument.
 */
package homescreen;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.flixvpn.R;

import app.ui.listeners.NavigationClickListener;

public class IntroFinishFragment extends Fragment {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_intro_finish, container, false);
        ((Button) inflate.findViewById(R.id.intro_finish_button)).setOnClickListener(new NavigationClickListener(2, this));
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // requireArguments() throws if the fragment has no arguments. Color.parseColor throws
        // IllegalArgumentException if the "color" string is not a color it can parse.
        view.setBackgroundColor(Color.parseColor(requireArguments().getString("color")));
    }
}
