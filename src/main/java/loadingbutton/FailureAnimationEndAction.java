/*
 * Handles the end of a failure animation. If the button resets after failure, it posts a
 * ResetRunnable that runs one second later. Otherwise it reports FAILED to the button's
 * end-of-animation action, if one is set.
 */
package loadingbutton;

import com.dx.dxloadingbutton.lib.LoadingButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FailureAnimationEndAction extends Lambda implements Function1 {
    public final LoadingButton button;

    @Override
    public final Object invoke(Object animator) {
        // In the reset branch, FAILED is never reported.
        if (this.button.getResetAfterFailed())
            this.button.postDelayed(new ResetRunnable(this), 1000L);
        else {
            Function1<AnimationResult, Unit> animationEndAction = this.button.getAnimationEndAction();
            if (animationEndAction != null)
                animationEndAction.invoke(AnimationResult.FAILED);
        }
        return Unit.INSTANCE;
    }

    public FailureAnimationEndAction(LoadingButton button) {
        super(1);
        this.button = button;
    }
}
