package ui;

import com.flixvpn.fragments.HomeFragment;

public final class FragmentUiAction implements Runnable {
    private final HomeFragment fragment;
    private final int kind;
    private final Runnable action;

    public FragmentUiAction(HomeFragment fragment, int kind, Runnable action) {
        this.fragment = fragment;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void run() {
        // Kind 1: the action runs only while the fragment is still shown in its activity.
        if (this.kind == 1 && this.fragment.getActivity() != null && !this.fragment.getActivity().isFinishing()) {
            this.action.run();
        }
    }
}
