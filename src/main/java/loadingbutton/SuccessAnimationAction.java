/*
 * Reports SUCCESSFUL to the button's end-of-animation action when an animation ends. The null
 * check makes that action optional, and unlike the failure path, nothing resets the button here.
 */
package loadingbutton;

import com.dx.dxloadingbutton.lib.LoadingButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SuccessAnimationAction extends Lambda implements Function1 {
    public final LoadingButton button;

    @Override
    public final Object invoke(Object animator) {
        Function1<AnimationResult, Unit> animationEndAction = this.button.getAnimationEndAction();
        if (animationEndAction != null)
            animationEndAction.invoke(AnimationResult.SUCCESSFUL);
        return Unit.INSTANCE;
    }

    public SuccessAnimationAction(LoadingButton button) {
        super(1);
        this.button = button;
    }
}
