package loadingbutton;

import com.dx.dxloadingbutton.lib.LoadingButton;

import l8.l_2;
import m8.i_2;
import z7.o;

public final class FailureAnimationEndAction extends i_2 implements l_2 {
    public final LoadingButton button;

    @Override
    public final Object invoke(Object animator) {
        // With reset after failure on, the end action never hears FAILED; the button is reset one
        // second later instead.
        if (this.button.getResetAfterFailed())
            this.button.postDelayed(new ResetRunnable(this), 1000L);
        else {
            l_2<AnimationResult, o> animationEndAction = this.button.getAnimationEndAction();
            if (animationEndAction != null)
                animationEndAction.invoke(AnimationResult.FAILED);
        }
        return o.a;
    }

    public FailureAnimationEndAction(LoadingButton button) {
        super(1);
        this.button = button;
    }
}
