package loadingbutton;

import com.dx.dxloadingbutton.lib.LoadingButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * End-of-animation callback that stores 5 (loading) in the button's state; the animator is ignored.
 */
public final class ProgressStateAction extends Lambda implements Function1 {
    public final LoadingButton button;

    @Override
    public final Object invoke(Object animator) {
        this.button.state = 5;
        return Unit.INSTANCE;
    }

    public ProgressStateAction(LoadingButton button) {
        super(1);
        this.button = button;
    }
}
