package loadingbutton;

import com.dx.dxloadingbutton.lib.LoadingButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StartAnimationAction extends Lambda implements Function1 {
    public final LoadingButton button;

    @Override
    public final Object invoke(Object animator) {
        LoadingButton button = this.button;

        // state is stored before animateProgress(true) runs, so anything it reads from state already holds 2.
        button.state = 2;
        button.animateProgress(true);
        return Unit.INSTANCE;
    }

    public StartAnimationAction(LoadingButton button) {
        super(1);
        this.button = button;
    }
}
