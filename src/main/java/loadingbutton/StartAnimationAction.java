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

        // u is stored before a(true) runs, so anything a reads from u already holds 2.
        button.u = 2;
        button.a(true);
        return Unit.INSTANCE;
    }

    public StartAnimationAction(LoadingButton button) {
        super(1);
        this.button = button;
    }
}
