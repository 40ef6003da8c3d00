package loadingbutton;

import com.dx.dxloadingbutton.lib.LoadingButton;

/**
 * Posted by FailureAnimationEndAction with a 1000 ms delay; calls b on the same button.
 */
public final class ResetRunnable implements Runnable {
    public final FailureAnimationEndAction outer;

    @Override
    public final void run() {
        LoadingButton button = this.outer.button;

        int staticFlag = LoadingButton.k0;
        button.b();
    }

    public ResetRunnable(FailureAnimationEndAction failureAnimationEndAction) {
        this.outer = failureAnimationEndAction;
    }
}
