package loadingbutton;

import com.dx.dxloadingbutton.lib.LoadingButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * End-of-animation callback that stores 6 (reset) in the button's state; the animator argument is ignored.
 */
public final class ResetStateAction extends Lambda implements Function1 {
    public final LoadingButton button;

    @Override
    public final Object invoke(Object animator) {
        this.button.state = 6;
        return Unit.INSTANCE;
    }

    public ResetStateAction(LoadingButton button) {
        super(1);
        this.button = button;
    }
}
