package loadingbutton;

import com.dx.dxloadingbutton.lib.LoadingButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CompletionAnimationAction extends Lambda implements Function1 {
    public final LoadingButton button;

    @Override
    public final Object invoke(Object animator) {
        LoadingButton button = this.button;

        button.d0 = 0.0F;
        button.e0 = 0.0F;
        // Alpha is A scaled to 0..255 and truncated, so an A of 0.5 gives 127.
        button.D.setAlpha((int) (button.A * 255));
        button.f0 = 0.0F;
        button.invalidate();
        this.button.performClick();
        return Unit.INSTANCE;
    }

    public CompletionAnimationAction(LoadingButton button) {
        super(1);
        this.button = button;
    }
}
