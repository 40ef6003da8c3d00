package loadingbutton;

import com.dx.dxloadingbutton.lib.LoadingButton;

import l8.l_2;
import m8.i_2;
import z7.o;

public final class SuccessAnimationAction extends i_2 implements l_2 {
    public final LoadingButton button;

    @Override
    public final Object invoke(Object animator) {
        l_2<AnimationResult, o> animationEndAction = this.button.getAnimationEndAction();
        // Without a registered end action the success result goes nowhere; nothing else happens on
        // this path.
        if (animationEndAction != null)
            animationEndAction.invoke(AnimationResult.SUCCESSFUL);
        return o.a;
    }

    public SuccessAnimationAction(LoadingButton button) {
        super(1);
        this.button = button;
    }
}
